/*
 * Holds a response with a list of strings, error entries and a status code.
 */
package jp.co.obmetra.service.net

data class LikeIdListRsp(val data: List<String>, val error: List<Any>, val statusCode: String)
