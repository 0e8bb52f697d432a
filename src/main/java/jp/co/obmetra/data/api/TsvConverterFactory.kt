package jp.co.obmetra.data.api

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Takes only the methods marked @Tsv and returns null for the rest, so the next factory (Moshi)
 * handles them.
 */
class TsvConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val tsv = annotations.filterIsInstance<Tsv>().firstOrNull() ?: return null
        return TsvResponseBodyConverter<Any>(type, tsv.skipHeader)
    }
}
