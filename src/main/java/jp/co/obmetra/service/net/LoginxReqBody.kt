package jp.co.obmetra.service.net

/**
 * Body of LoginxService.login. Nothing in the app builds one yet, so it carries no fields.
 */
class LoginxReqBody
