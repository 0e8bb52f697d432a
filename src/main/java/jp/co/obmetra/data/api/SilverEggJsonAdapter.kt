/*
 * Moshi adapter that lets a recommendation field be either a JSON object or a bare boolean, mapped
 * to RecommendContent or RecommendBoolean. Encoding reverses this, emitting the content object or
 * the raw true/false.
 */
package jp.co.obmetra.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import jp.co.obmetra.data.response.RecommendItem
import jp.co.obmetra.data.response.RecommendItem.RecommendBoolean
import jp.co.obmetra.data.response.RecommendItem.RecommendContent

class SilverEggJsonAdapter(private val moshi: Moshi) {
    @ToJson
    fun toJson(recommendItem: RecommendItem): Any {
        return when (recommendItem) {
            is RecommendContent -> recommendItem
            is RecommendBoolean -> recommendItem.value
        }
    }

    @FromJson
    fun fromJson(reader: JsonReader): RecommendItem {
        val token = reader.peek()
        return when {
            token == JsonReader.Token.BEGIN_OBJECT -> {
                moshi.adapter(
                    RecommendContent::class.java
                ).fromJson(reader)!!
            }

            token == JsonReader.Token.BOOLEAN -> {
                RecommendBoolean(reader.nextBoolean())
            }

            else -> {
                // Any other token, such as null, a string or a number, throws here and fails the
                // whole response decode.
                throw IllegalArgumentException("Unexpected token: ${reader.peek()}")
            }
        }
    }
}
