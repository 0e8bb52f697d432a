/*
 * Two ImageView extension functions load a URL with Glide. When caching is on, each function
 * center-crops the image and caches it on disk. When caching is off, each call is keyed by the
 * current time, so no earlier cached result is reused. loadImageWithRadius decodes the image to a
 * Bitmap and wraps it in a rounded drawable itself, while loadImage hands the request straight to
 * the view.
 */
package jp.co.obmetra.snap.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey

/**
 * needCache defaults to true here, the opposite of loadImage, and radius is in pixels as
 * RoundedBitmapDrawable.cornerRadius expects.
 */
fun ImageView.loadImageWithRadius(
    context: Context,
    url: String?,
    radius: Float,
    needCache: Boolean = true,
) {
    val requestBuilder = if (needCache) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
    } else {
        // This branch applies no centerCrop, so the bitmap is rounded at its loaded shape.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .signature(ObjectKey(System.currentTimeMillis()))
    }

    // A custom target replaces into(ImageView) so the bitmap can be rounded before display;
    // resources and setImageDrawable resolve to the receiver view.
    requestBuilder
        .into(object : CustomViewTarget<ImageView, Bitmap>(this) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val drawable = RoundedBitmapDrawableFactory.create(resources, resource)
                drawable.cornerRadius = radius
                drawable.setAntiAlias(true)
                setImageDrawable(drawable)
            }

            // A failed load leaves whatever the view already shows.
            override fun onLoadFailed(errorDrawable: Drawable?) {}

            // When Glide clears the request, the view drops the bitmap for the placeholder, which
            // is null since none is set.
            override fun onResourceCleared(placeholder: Drawable?) {
                setImageDrawable(placeholder)
            }
        })
}

/**
 * needCache defaults to false, so by default every call bypasses cached results.
 */
fun ImageView.loadImage(
    context: Context,
    url: String?,
    needCache: Boolean = false,
) {
    val requestBuilder = if (needCache) {
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
    } else {
        Glide.with(context)
            .load(url)
            .signature(ObjectKey(System.currentTimeMillis()))
    }

    this.let {
        requestBuilder.into(it)
    }
}
