/*
 * Binds one BrandFourIcon onto a MaterialButton and a spacer view. An invalid icon hides the
 * button and leaves the spacer holding the slot invisibly. A valid icon shows its title in its
 * colour, loads its image through Glide as the button icon, and opens the web-view route with the
 * icon's url on tap.
 */
@file:JvmName("BrandFourIconItemKt")

package jp.co.obmetra.home.ui.item

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import jp.co.obmetra.domain.model.BrandFourIcon
import jp.co.obmetra.home.R

@BindingAdapter("four_icon", "spacer")
fun MaterialButton.setBrandFourIconItem(fourIcon: BrandFourIcon, spacer: View) {
    if (fourIcon is BrandFourIcon.InvalidFourIcon) {
        visibility = View.GONE
        spacer.visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        spacer.visibility = View.GONE

        text = fourIcon.title
        // Color.parseColor throws IllegalArgumentException when titleColor is not a colour string
        // it accepts.
        setTextColor(Color.parseColor(fourIcon.titleColor))
        Glide.with(context)
            .load(fourIcon.imgUrl)
            .skipMemoryCache(true)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    icon = resource
                }

                // Nothing is cleared here, so the button keeps whatever icon it last showed.
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    icon = AppCompatResources.getDrawable(context, R.drawable.four_icon_error)
                    // The tint is dropped so the error drawable is drawn in its own colours.
                    iconTint = null
                }
            })
        setOnClickListener {
            ARouter.getInstance()
                .build("/webview/webview")
                .withString("url", fourIcon.url)
                .navigation(context)
        }
    }
}
