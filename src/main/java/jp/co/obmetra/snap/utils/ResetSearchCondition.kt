/*
 * Declares ResetSearchCondition as a class with no properties, methods or constructor parameters.
 */
package jp.co.obmetra.snap.utils

class ResetSearchCondition()
