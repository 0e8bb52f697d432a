/*
 * Closed set of two singletons, each holding a fixed string value.
 */
package jp.co.obmetra.domain.model

sealed class MailMagazineDivs(val value: String) {
    object Brand : MailMagazineDivs(value = "13")
    object Shop : MailMagazineDivs(value = "14")
}
