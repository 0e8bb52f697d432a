/*
 * Holds one user's nickname, customer ID and selected brand tab ID together.
 */
package jp.co.obmetra.domain.model

data class UserPreference(val nickName: String, val customerId: String, val selectedBrandTabId: String)
