/*
 * Lists the barcode kinds WOS, BRAND, SHOP and ITEM, plus NONE.
 */
package jp.co.obmetra.home.ui

enum class BarcodeType { WOS, BRAND, SHOP, ITEM,NONE }
