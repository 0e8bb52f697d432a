package jp.co.obmetra.service.ui

import org.json.JSONObject

/**
 * Null for a null or absent key; the cast to T is unchecked
 */
fun  <T> JSONObject.getOrNull(key: String?): T? = if (key == null) null else if (has(key)) get(key) as T else null
