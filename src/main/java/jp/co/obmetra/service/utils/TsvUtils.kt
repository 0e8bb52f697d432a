/*
 * Keeps, in shared preferences as Gson JSON, the last update time of each named TSV and the set of
 * TSV names seen. addTsvDate reads the stored time list, then adds or replaces the entry for the
 * name and writes the list back. Every path that writes a time then calls addTsvOld, which puts
 * the name into the name set. All state lives under the two keys.
 */
package jp.co.obmetra.service.utils

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.db.TsvDate
import jp.co.obmetra.service.db.TsvOld

object TsvUtils {
    val SP_DATE = "tsv_date"
    val SP_OLD = "tsv_old"

    /**
     * 存储tsv的更新时间
     */
    @JvmStatic
    fun addTsvDate(tsvName: String, time: String) {
        val oldDate = MySpUtils.getString(SP_DATE)
        if (oldDate == null) {
            //初始化
            val list: MutableList<Pair<String, String>> = mutableListOf(Pair(tsvName, time))
            val data = GsonUtils.toJson(TsvDate(list))
            MySpUtils.put(SP_DATE, data)
            addTsvOld(tsvName)
        } else {
            val back: TsvDate = GsonUtils.fromJson(oldDate, TsvDate::class.java)
            val list: MutableList<Pair<String, String>> = back.items
            val itemList = list.filter {
                it.first == tsvName
            }
            if (itemList.isNotEmpty()) {
                //找到了
                if (itemList[0].second != time) {
                    // Values shorter than 10 characters count as clock-only times, such as
                    // "09:30:00". They are compared as strings with the current HH:mm:ss. Example:
                    // with now "08:00:00", the stored time "09:30:00" sorts later, so nothing is
                    // saved.
                    if (time.length < 10) {
                        //只有时分秒
                        val format = SimpleDateFormat("HH:mm:ss", Locale.JAPAN)
                        val now = format.format(Date())
                        if (now.compareTo(time) < 0) {
                            //时间在本地时间的后面
                            return
                        }
                    }

                    // All entries for the name are dropped before the new pair is appended. This
                    // keeps one entry per name, which moves to the end.
                    list.removeIf { it.first == tsvName }
                    list.add(Pair(tsvName, time))
                    val data = GsonUtils.toJson(TsvDate(list))
                    MySpUtils.put(SP_DATE, data)
                    addTsvOld(tsvName)
                }
            } else {
                //没找到
                list.add(Pair(tsvName, time))
                val data = GsonUtils.toJson(TsvDate(list))
                MySpUtils.put(SP_DATE, data)
                addTsvOld(tsvName)
            }
        }
    }


    /**
     * 记录tsv文件名
     */
    @JvmStatic
    fun addTsvOld(tsvName: String) {
        val oldDate = MySpUtils.getString(SP_OLD)
        // Here an empty string also counts as unset, not just null.
        if (TextUtils.isEmpty(oldDate)) {
            val set: MutableSet<String> = mutableSetOf(tsvName)
            val data = GsonUtils.toJson(TsvOld(set))
            MySpUtils.put(SP_OLD, data)
        } else {
            val back: TsvOld = GsonUtils.fromJson(oldDate, TsvOld::class.java)
            // Since this is a set, a repeated name leaves a single copy.
            back.olds.add(tsvName)
            val data = GsonUtils.toJson(back)
            MySpUtils.put(SP_OLD, data)
        }
    }


}
