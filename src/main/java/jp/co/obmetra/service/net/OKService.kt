/*
 * Declares an empty singleton object with no members or behaviour.
 */
package jp.co.obmetra.service.net

object OKService
