/*
 * Callback reporting one color id and whether it is now checked.
 */
package jp.co.obmetra.service.adapter

interface IColorPickerItemCallback {
    fun onChange(colorId: String, checked: Boolean)
}
