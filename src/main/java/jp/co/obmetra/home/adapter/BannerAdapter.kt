/*
 * Turns a list of SalesTopics into full-size banner pages. onCreateHolder builds a bare ImageView
 * that fills its page and letterboxes the image with FIT_CENTER. onBindView resolves the topic's
 * image and link paths against the store domain. It then loads the image with Glide and hands the
 * topic and resolved link to clickCB on tap.
 */
package jp.co.obmetra.home.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import jp.co.obmetra.service.db.SalesTopics

class BannerAdapter(val bannerList: MutableList<SalesTopics>, val clickCB: (SalesTopics?, String) -> Unit) :
    BannerImageAdapter<SalesTopics>(bannerList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return BannerImageHolder(imageView)
    }

    override fun onBindView(holder: BannerImageHolder?, data: SalesTopics?, position: Int, size: Int) {
        if (holder == null)
            return
        // A null topic, or a null src or url, falls back to an empty path, which then resolves to
        // the store domain alone.
        var imgPath = data?.src ?: ""
        var imgPathTemp = "https://store.retailer.example" + imgPath

        var linkPath = data?.url ?: ""
        var linkPathTemp = "https://store.retailer.example" + linkPath

        // Relative paths are resolved against the store domain
        if (!imgPath.startsWith("http")) imgPath = imgPathTemp
        if (!linkPath.startsWith("http")) linkPath = linkPathTemp

        Glide.with(holder.itemView).load(imgPath).into(holder.imageView)

        // The listener is replaced on every bind, so a recycled page always reports the topic and
        // link of its current position.
        holder.itemView.setOnClickListener {
            clickCB(data, linkPath)
        }


    }


}
