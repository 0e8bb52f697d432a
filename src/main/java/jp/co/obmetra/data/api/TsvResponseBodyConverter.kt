/*
 * Turns a TSV response body into a list of beans through OpenCSV. Fields are split on tabs, quotes
 * are kept as literal text, leading whitespace is trimmed, and the first line is skipped when
 * skipHeader is set. The body is closed after parsing, even when parsing fails.
 */
package jp.co.obmetra.data.api

import com.opencsv.bean.CsvToBeanBuilder
import java.io.InputStreamReader
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import kotlin.io.use

class TsvResponseBodyConverter<T>(
    private val type: Type,
    private val skipHeader: Boolean
) : Converter<ResponseBody, List<T>> {
    override fun convert(value: ResponseBody): List<T> {
        return value.use { body ->
            val csvToBean = CsvToBeanBuilder<T>(InputStreamReader(body.byteStream()))
                .withSkipLines(if (skipHeader) 1 else 0)
                .withIgnoreQuotations(true)
                .withSeparator('\t')
                .withType(getTypeClass(type))
                .withIgnoreLeadingWhiteSpace(true)
                .build()

            csvToBean.parse()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getTypeClass(type: Type): Class<T> {
        return if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull() as Class<T>
        } else {
            type as Class<T>
        }
    }
}
