/*
 * Data binding adapter that fills one home-screen pick-up button from a PickUpFourIcon. An invalid
 * icon hides the button and shows its spacer instead. Otherwise it sets the title, the title color
 * and an icon loaded by Glide, and a tap logs the title and opens the item's url through the
 * ARouter webview route.
 */
@file:JvmName("PickUpFourIconItemKt")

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

import jp.co.obmetra.domain.model.PickUpFourIcon
import jp.co.obmetra.home.R
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent

@BindingAdapter(value = ["four_icon", "spacer"])
fun MaterialButton.setPickUpFourIconItem(fourIcon: PickUpFourIcon, spacer: View) {
    if (fourIcon is PickUpFourIcon.InvalidFourIcon) {
        visibility = View.GONE
        // INVISIBLE keeps the spacer's space where the hidden button was, while a valid item
        // collapses the spacer with GONE.
        spacer.visibility = View.INVISIBLE
        return
    } else {
        visibility = View.VISIBLE
        spacer.visibility = View.GONE
    }
    text = fourIcon.title
    // Color.parseColor throws IllegalArgumentException when titleColor is not a parsable color
    // string.
    setTextColor(Color.parseColor(fourIcon.titleColor))

    // skipMemoryCache(true) bypasses Glide's memory cache on every bind.
    Glide.with(context).load(fourIcon.imgUrl)
        .skipMemoryCache(true)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?,
            ) {
                this@setPickUpFourIconItem.icon = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                this@setPickUpFourIconItem.icon =
                    AppCompatResources.getDrawable(context, R.drawable.four_icon_error)
                // Clearing the tint keeps the error drawable's own colors.
                this@setPickUpFourIconItem.iconTint = null
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    setOnClickListener {
        FireUtils.logClick(context, FirebasePushButtonEvent.HomePickupIcon(fourIcon.title))

        ARouter.getInstance().build("/webview/webview")
            .withString("url", fourIcon.url)
            .navigation(context)
    }
}
