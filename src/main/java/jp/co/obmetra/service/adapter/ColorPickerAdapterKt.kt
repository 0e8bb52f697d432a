/*
 * Declares colorsAll, the full list of colour entries, each with an id, a label and a "#RRGGBB"
 * string; JvmName fixes the class name that Java sees.
 */
@file:JvmName("ColorPickerAdapterKt")

package jp.co.obmetra.service.adapter

import jp.co.obmetra.service.db.ColorItemBean

/**
 * ColorPickerAdapter filters these entries by id and keeps this order for its swatches; it draws
 * "0", "F", "G" and "Z" specially.
 */
val colorsAll = listOf<ColorItemBean>(
        ColorItemBean("0", "ホワイト系", "#FFFFFF"),
        ColorItemBean("1", "グレー系", "#C5C6C8"),
        ColorItemBean("2", "グリーン系", "#80CA62"),
        ColorItemBean("3", "イエロー系", "#FECD41"),
        ColorItemBean("4", "ブラウン系", "#9C8170"),
        ColorItemBean("5", "ベージュ系", "#EDE0BA"),
        ColorItemBean("6", "レッド系", "#ED6969"),
        ColorItemBean("7", "ピンク系", "#F5ABD0"),
        ColorItemBean("8", "パープル系", "#B18AE1"),
        ColorItemBean("9", "ブルー系", "#5EC5DF"),
        ColorItemBean("B", "ブラック系", "#626262"),
        ColorItemBean("D", "オレンジ系", "#F2985D"),
        ColorItemBean("F", "シルバー系", "#D3D2D2"),
        ColorItemBean("G", "ゴールド系", "#CFBB6F"),
        ColorItemBean("Z", "カラーなし", "#FFFFFF"),
        ColorItemBean("C", "カーキ系", "#5F6048"),
        ColorItemBean("A", "ネイビー系", "#273347")
)
