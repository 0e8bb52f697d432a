/*
 * Orders BrandBean values by rank; both arguments are cast, so other types throw
 * ClassCastException.
 */
package jp.co.obmetra.service.repo

class BrandRankComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        o1 as jp.co.obmetra.service.db.BrandBean
        o2 as jp.co.obmetra.service.db.BrandBean
        return compareValues(o1.rank, o2.rank)
    }
}
