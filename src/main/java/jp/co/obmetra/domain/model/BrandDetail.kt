package jp.co.obmetra.domain.model

/** 取り扱いブランド一覧モデル */
data class BrandDetail(val exhibitionId: String, val name: String, var isSelected: Boolean = false)
