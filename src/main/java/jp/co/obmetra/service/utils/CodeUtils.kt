/*
 * Computes JAN/EAN check digits and renders EAN-13 barcodes as bitmaps using the ZXing-based
 * BarcodeEncoder.
 */
package jp.co.obmetra.service.utils

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

import kotlin.jvm.JvmStatic

object CodeUtils {
    /**
     * JAN checkDigit 代码生成
     *
     * @param janCode
     * @return
     */
    @JvmStatic
    fun getJanCheckDigit(janCode: String): String? {
        // Only exactly 12 characters are accepted; any other length returns null.
        if (janCode.length != 12) {
            return null
        }
        var digit: Int
        var oddSum = 0
        var evenSum = 0
        for (i in janCode.indices) {
            digit = janCode[i].digitToIntOrNull() ?: return null // JAN Code contains non-numeric characters
            // Even indices (the 1st, 3rd, ... digits) have weight 1 and odd indices have weight 3.
            // For "490123456789": 24 + 34×3 = 126, remainder 6, check digit 4.
            if (i % 2 == 0) {
                oddSum += digit
            } else {
                evenSum += digit
            }
        }
        val result = oddSum + (evenSum * 3)
        val remainder: Int = result % 10
        // A remainder of 0 gives check digit 0, not 10.
        val checkDigit: Int = if (remainder != 0) 10 - remainder else 0
        return checkDigit.toString()
    }

    /**
     * 根据传入的JanCode生成条形码Bitmap(12位数 不生成checkDigit)
     *
     * @param code
     * @param width
     * @param height
     * @return
     */
    @JvmStatic
    fun generateBarcode(code: String, width: Int, height: Int): Bitmap {
        // The code goes to the encoder unchanged at the requested pixel size; content the encoder
        // rejects throws instead of returning a bitmap.
        val encoder = BarcodeEncoder()
        return encoder.encodeBitmap(code, BarcodeFormat.EAN_13, width, height)
    }
}
