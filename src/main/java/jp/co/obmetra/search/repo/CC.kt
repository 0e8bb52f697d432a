/*
 * Data class pairing an Int with a String, with generated equality, copy and component functions.
 */
package jp.co.obmetra.search.repo

data class CC(val a: Int, val b: String)
