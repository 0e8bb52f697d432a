/*
 * Mutable snap record; all four fields have defaults, so it can be built without arguments.
 */
package jp.co.obmetra.snap.ui.entity

data class SnapEntity(var id: Int = 0, var picUrl: String = "",
                      var text1: String = "", var text2: String = "")
