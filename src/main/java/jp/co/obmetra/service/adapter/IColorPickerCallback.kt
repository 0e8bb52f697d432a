/*
 * Callback receiving the full list of picked color strings on change.
 */
package jp.co.obmetra.service.adapter

interface IColorPickerCallback {
    fun onChange(data: List<String>)
}
