/*
 * Supplies a ViewPager with one full-size ImageView per image path, each loaded by Glide from a
 * fixed host prefix joined to the path. updateImagePathList swaps in the new paths and the
 * optional click callback together, then notifies the pager. Because getItemPosition returns
 * POSITION_NONE, that refresh discards and rebuilds every page. The ImageView itself is the page
 * object, which is why isViewFromObject compares by identity and destroyItem casts the object back
 * to a View.
 */
package jp.co.obmetra.detail.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class DetailBannerAdapter : PagerAdapter() {
    private val imagePathList = mutableListOf<String>()
    private var clickListener: ((View, Int) -> Unit)? = null

    override fun getCount() = imagePathList.size

    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun isViewFromObject(view: View, other: Any): Boolean = view === other

    override fun destroyItem(viewGroup: ViewGroup, position: Int, view: Any) {
        viewGroup.removeView(view as View)
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val imageView = ImageView(viewGroup.context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        val url = "https://images.shop.example" + imagePathList[position]
        Glide.with(viewGroup.context).load(url)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ).into(imageView)
        // The listener is read when the page is built, so a page built with no listener set stays
        // unclickable until the next update rebuilds it.
        clickListener?.let { listener ->
            imageView.setOnClickListener {
                listener.invoke(it, position)
            }
        }
        viewGroup.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    fun updateImagePathList(newImagePathList: List<String>, listener: ((View, Int) -> Unit)? = null) {
        imagePathList.clear()
        imagePathList.addAll(newImagePathList)
        clickListener = listener
        notifyDataSetChanged()
    }
}
