/*
 * Formats product data for display: stock visibility, yen price strings and ranges, point text,
 * discount labels, and View visibility constants taken from an ItL's it fields. Every price string
 * passes through currencyFormat, which renders whole yen and turns zero into an empty string. The
 * methods keep no state, so they can be called in any order.
 */
package jp.co.obmetra.service.utils

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import jp.co.obmetra.service.R
import jp.co.obmetra.service.net.ItL
import java.text.NumberFormat
import java.util.Locale

object GoodsUtils {
    /**
     * 商品の在庫数による表示の有無を取得
     * @param stock Int
     * @return Pair<Boolean, Int>
     *     0. 在庫数を表示するフラグ:　true:表示,false:非表示
     *     1. 在庫数: false:非表示
     */
    @JvmStatic
    fun getStockNum(stock: Int, stockFlg: Boolean, soldOut: Boolean): Pair<Boolean, Int> {
        // Cases: stock 5 gives (true, 5); stock 20 gives (true, 0); stock 0 with stockFlg true, or
        // any negative stock, gives (false, 0); stock 0 with stockFlg false gives (false, 0) when
        // soldOut and (true, 0) otherwise.
        return if (stockFlg || stock != 0) {
            if (stock > 0) {
                if (stock <= 10) {
                    Pair(
                        true,
                        stock
                    )
                } else {
                    Pair(
                        true,
                        0
                    )
                }
            } else {
                Pair(
                    false,
                    0
                )
            }
        } else {
            if (soldOut) {
                Pair(
                    false,
                    0
                )
            } else {
                Pair(
                    true,
                    0
                )
            }
        }
    }

    /**
     * 商品金額をフォーマットして商品の金額を表示
     * @example ￥10,513~
     * @param bpl Int 商品金額(最小)
     * @param bph Int 商品金額(最大)
     * @return String
     */
    @JvmStatic
    fun parseListItemPrice(bpl: Int, bph: Int): String {
        // Example: 1000 and 2000 give "￥1,000~". When the bounds are equal or reversed, the upper
        // bound is shown alone, whereas parseListPrice shows the lower one.
        return if (bpl < bph) {
            "${this.currencyFormat(bpl)}~"
        } else {
            this.currencyFormat(bph)
        }
    }

    @JvmStatic
    fun parsePrice(spl: Int, sph: Int): String {
        // Example: 1000 and 1500 give "￥1,000 ~ ￥1,500", with spaces around the tilde.
        return if (spl < sph) {
            "${this.currencyFormat(spl)} ~ ${this.currencyFormat(sph)}"
        } else {
            this.currencyFormat(spl)
        }
    }

    @JvmStatic
    fun parseListPrice(spl: Int, sph: Int): String {
        return if (spl < sph) {
            "${this.currencyFormat(spl)}~"
        } else {
            this.currencyFormat(spl)
        }
    }

    @JvmStatic
    fun parsePriceColor(spl: Int, sph: Int): Int {
        val priceColor = ColorUtils.getColor(R.color.colorBlack)
        // Red is used only when the prices form a range, with sph above spl.
        return if (sph > spl) {
            ColorUtils.getColor(R.color.colorRed)
        } else {
            priceColor
        }
    }

    @JvmStatic
    fun currencyFormat(no: Int): String {
        // Zero becomes an empty string, so parseListItemPrice(0, 500) yields just "~".
        if (no == 0) return ""
        val currencyInstance = NumberFormat.getCurrencyInstance(Locale.JAPAN)
        currencyInstance.maximumFractionDigits = 0
        return currencyInstance.format(no)
    }

    /**
     * 獲得ポイントのフォーマットを取得
     * @param ptl
     * @param pth
     * @return String
     * @example 100 or 10~100pt獲得予定
     */
    @JvmStatic
    fun parsePoint(ptl: Int, pth: Int): String {
        return if (ptl < pth) {
            "${ptl}~${pth}pt獲得予定"
        } else {
            "${ptl}pt獲得予定"
        }
    }

    /**
     * 商品のディスカウント表示
     * @param itl ItL
     * @return String
     */
    @JvmStatic
    fun parseDiscount(itl: ItL): String {
        // The first test reduces to dcl > 0 and the second to dch > dcl. For example, dcl 10 and
        // dch 30 give "MAX30%OFF", while dcl 30 and dch 30 give "30%OFF".
        return if (itl.it.dch > (itl.it.dch - itl.it.dcl) && (itl.it.dch - itl.it.dcl) > 0) {
            "MAX${itl.it.dch}%OFF"
        } else {
            "${itl.it.dch}%OFF"
        }
    }

    @JvmStatic
    fun parseDiscountVisible(itl: ItL): Int {
        return if (itl.it.dch > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    fun parseSoldOutVisible(itl: ItL): Int {
        return if (itl.it.sFlg) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    fun parseNewVisible(itl: ItL): Int {
        // A positive rank hides this view even when nFlg is set. parseRankVisible uses the same
        // test the other way round, so the two views never show together.
        return if (itl.it.rank > 0) {
            View.GONE
        } else {
            if (itl.it.nFlg) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    @JvmStatic
    fun parseComingSoonVisible(itl: ItL): Int {
        return if (itl.it.soFlg) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    fun parseRankVisible(itl: ItL): Int {
        return if (itl.it.rank > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
