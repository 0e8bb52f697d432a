/*
 * Supplies the brand banner pages for the home screen's top ad slot, with each position showing
 * the BrandBanner at the same index. Glide loads each banner image. A tap logs the banner name and
 * opens its url in WebViewActivity, using the Context given to the constructor.
 */
package jp.co.obmetra.home.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import jp.co.obmetra.domain.model.BrandBanner
import jp.co.obmetra.home.R
import jp.co.obmetra.home.databinding.ItemBrandBannerBinding
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import jp.co.obmetra.service.webview.WebViewActivity

/**
 * ホーム画面 上部の広告枠 Adapter
 */
class ImagePagerAdapter(
    private val context: Context,
    private val list: List<BrandBanner>,
) :
    RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding: ItemBrandBannerBinding = ItemBrandBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ImageViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        return holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    /**
     * The holder's itemView is brandBannerImage itself, not binding.root.
     */
    inner class ImageViewHolder(
        private val context: Context,
        private val binding: ItemBrandBannerBinding,
    ) : RecyclerView.ViewHolder(binding.brandBannerImage) {

        fun bind(item: BrandBanner) {
            // DiskCacheStrategy.ALL keeps both source and transformed images on disk, and a failed
            // load shows brand_banner_error.
            Glide.with(binding.brandBannerImage)
                .load(item.imageURL)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .error(R.drawable.brand_banner_error)
                .into(binding.brandBannerImage)

            // The two steps are independent: a null name skips only the event, and a null url
            // skips only the page.
            binding.brandBannerImage.setOnClickListener { view ->
                item.name?.let { FireUtils.logClick(view.context, FirebasePushButtonEvent.HomeBrandTopBanner(it)) }
                item.url?.let { WebViewActivity.openUrl(context, it, "", null) }
            }
        }
    }
}
