/*
 * Loads an image URL into an ImageView with Glide, driven by data-binding attributes, with either
 * rounded corners or a circle crop. Each adapter builds a RequestOptions, adds any optional
 * transform and error drawable, and then starts the load into the view.
 */
package jp.co.obmetra.ui.components.bindingadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Because requireAll is false, a layout may set any subset of the three attributes; an unset one
 * arrives as null and its option is skipped.
 */
@BindingAdapter(value = ["radiusImageUrl", "errorImage", "cornerRadius"], requireAll = false)
fun ImageView.setImageUrlCornerRadius(
    imageUrl: String?,
    errorImage: Drawable?,
    cornerRadius: Float?
) {
    var options = RequestOptions()
    cornerRadius?.let {
        // The radius is truncated to whole pixels, so 8.9f becomes 8.
        options = options.transform(RoundedCorners(it.toInt()))
    }
    errorImage?.let {
        options = options.error(it)
    }
    Glide.with(context)
        .load(imageUrl)
        .apply(options)
        .into(this)
}

@BindingAdapter(value = ["circleImageUrl", "errorImage"], requireAll = false)
fun ImageView.bindCircleImage(imageUrl: String?, errorImage: Drawable?) {
    var options = RequestOptions()
        .transform(CircleCrop())
    errorImage?.let {
        options = options.error(it)
    }
    Glide.with(context)
        .load(imageUrl)
        .apply(options)
        .into(this)
}
