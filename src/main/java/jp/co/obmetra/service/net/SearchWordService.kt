package jp.co.obmetra.service.net

/**
 * Resolved through Koin for the repositories that take it; nothing calls a method on it yet.
 */
interface SearchWordService
