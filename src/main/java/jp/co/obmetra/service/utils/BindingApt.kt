/*
 * Data-binding adapters that load images into ImageViews with Glide and set TextView colours.
 * imgSrcCompat rewrites relative string paths into full URLs and swaps a null source for a
 * placeholder drawable before loading. setSrcUrl and setSrcRadiusUrl load right away when the view
 * is attached to a window; otherwise they wait for the first attach through a listener that
 * removes itself. convertToPx turns a dp radius into pixels for the rounded-corner transform.
 */
package jp.co.obmetra.service.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import jp.co.obmetra.common.utils.getBaseHost
import jp.co.obmetra.service.R

/**
 * for Glide
 *
 * @param iv
 * @param src
 */
@BindingAdapter(value = ["srcCompat"], requireAll = false)
fun imgSrcCompat(iv: ImageView, src: Any?) {
    var load = src
    if (src is String) {
        // 以/开始的为相对路径，需要拼接BaseUrl
        if(src.startsWith("//")) {
            load = "https:$src"
        } else if (src.startsWith("/")) {
            // 拼接URL
            val baseHost = getBaseHost()
            // 根据地址，动态拼接BaseUrl
            load = baseHost.substring(0, baseHost.length - 1) + src
        } else {
            load = src
        }
    } else if (src == null) {
        // A null source shows the placeholder drawable; non-null values that are not strings are
        // handed to Glide as they are.
        load = R.drawable.icon_server_host
    }
    Glide.with(iv).load(load)
        .apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
        .into(iv)
}

@BindingAdapter("android:textColor")
fun tvColor(tv: TextView, color: Int) {
    // Zero is treated as "no colour given", and the current text colour is kept.
    if (color == 0) {
        return
    }
    // 首先尝试将颜色资源ID解析为颜色值
    runCatching {
        // The value is first read as a colour resource ID; if that lookup throws, it is used
        // directly as an ARGB colour.
        tv.setTextColor(tv.resources.getColor(color))
    }.onFailure {
        tv.setTextColor(color)
    }
}

@BindingAdapter(value = ["src_url"], requireAll = false)
fun ImageView.setSrcUrl(url: String?) {
    // When the view is not yet attached, loading waits until it is.
    if (ViewCompat.isAttachedToWindow(this)) {
        Glide.with(this).load(url).apply((RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))).into(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(p0: View) {
                // The listener removes itself first, so a view that is attached again does not
                // reload.
                this@setSrcUrl.removeOnAttachStateChangeListener(this)
                Glide.with(this@setSrcUrl).load(url).apply((RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))).into(this@setSrcUrl)
            }

            // Detaching does nothing; a pending listener stays registered until the next attach.
            override fun onViewDetachedFromWindow(p0: View) {
            }

        })
    }
}

@BindingAdapter(value = ["src_radius_url", "radius_dp"], requireAll = false)
fun ImageView.setSrcRadiusUrl(url: String?, radiusDp: Int?) {
    if (ViewCompat.isAttachedToWindow(this)) {
        // The dp radius is scaled and then truncated, so 8 dp at density 2.75 gives 22 px; a null
        // radius gives 0, which means square corners.
        val radiusPx = radiusDp?.let { it.toFloat().convertToPx(context) }?.toInt()
        Glide.with(this).load(url).apply((RequestOptions.bitmapTransform(RoundedCorners(radiusPx ?: 0)).diskCacheStrategy(
            DiskCacheStrategy.ALL))).into(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(p0: View) {
                this@setSrcRadiusUrl.removeOnAttachStateChangeListener(this)
                // The radius is computed at attach time from the view's own context.
                val radiusPx = radiusDp?.let { it.toFloat().convertToPx(this@setSrcRadiusUrl.context) }?.toInt()
                Glide.with(this@setSrcRadiusUrl).load(url).apply((RequestOptions.bitmapTransform(RoundedCorners(radiusPx ?: 0)).diskCacheStrategy(
                    DiskCacheStrategy.ALL))).into(this@setSrcRadiusUrl)
            }

            override fun onViewDetachedFromWindow(p0: View) {
            }

        })
    }
}

/**
 * dp times screen density, so 4f at density 3.0 gives 12f.
 */
fun Float.convertToPx(context: Context): Float {
    val displayMetrics = context.resources.displayMetrics
    return this * (displayMetrics.density)
}
