/*
 * Maps one six-column CSV row onto immutable strings that OpenCSV binds by position, in the order
 * show, sale2topic, title, url, srcPC, src, each defaulting to empty.
 */
package jp.co.obmetra.service.db

import com.opencsv.bean.CsvBindByPosition

data class  SalesTopics (
    @CsvBindByPosition(position = 0)
    val show : String = "",

    @CsvBindByPosition(position = 1)
    val sale2topic: String = "",

    @CsvBindByPosition(position = 2)
    val title: String = "",

    @CsvBindByPosition(position = 3)
    val url : String = "",

    @CsvBindByPosition(position = 4)
    val srcPC: String = "",

    @CsvBindByPosition(position = 5)
    val src: String = ""
)
