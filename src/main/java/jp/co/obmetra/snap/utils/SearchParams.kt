/*
 * Mutable holder for search filters: brand, age and height ranges as strings, a gender and a
 * category list. gender has no default, so every caller must pass it, possibly as null.
 */
package jp.co.obmetra.snap.utils

import jp.co.obmetra.domain.model.GenderCategory

class SearchParams(
    var brandId: String? = "",
    var from_age: String? = "",
    var to_age: String? = "",
    var from_height: String? = "",
    var to_height: String? = "",
    var gender: GenderCategory?,
    var category: List<String>? = emptyList(),
)
