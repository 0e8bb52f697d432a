/*
 * Mutable data holder pairing a numeric id with an image URL string.
 */
package jp.co.obmetra.snap.ui.entity

data class ImageEntity(var id: Int, var imageUrl: String)
