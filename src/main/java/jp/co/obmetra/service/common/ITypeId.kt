/*
 * A contract for types that expose a mutable Long key and a Long type id.
 */
package jp.co.obmetra.service.common

interface ITypeId {
    var key : Long
    fun getTypeId(): Long
}
