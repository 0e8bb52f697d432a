/*
 * Declares SnapUtils as a singleton object that has no members.
 */
package jp.co.obmetra.snap.utils

object SnapUtils
