/*
 * Displays a user's brand list in a RecyclerView, mixing section headings with brand rows.
 * getItemViewType picks type 0 for beans flagged isTitle and 1 otherwise, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills that holder from the same mList entry.
 * For each bean, a brand row decides which of the name block, the external link icon and the like
 * controls appear. Taps on the like background hand the bound bean back to the caller. The adapter
 * reads mList but never changes it, so whoever edits the list must also notify the adapter.
 */
package jp.co.obmetra.service.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.obmetra.service.databinding.ItemMineBrandBinding
import jp.co.obmetra.service.databinding.ItemMineBrandTitleBinding
import jp.co.obmetra.service.db.MineBrandBean

/**
 * Rows follow mList in order. A bean with isTitle becomes a title row showing its cat; any other
 * bean becomes a brand row whose like area reports that bean through likeCallback.
 */
class MineBrandAdapter(
    val context: Context,
    val mList: ArrayList<MineBrandBean>,
    val likeCallback: (MineBrandBean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The viewType comes from getItemViewType, so 0 always means a title bean; every other value
     * gets a brand holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0)
            return TitleViewHolder.createVH(parent)
        else
            return BrandViewHolder.createVH(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The bean is read fresh on each bind, so the click lambda below captures the bean shown
        // now rather than one from an earlier use of the recycled holder.
        val bean = mList[position]
        if (holder is TitleViewHolder)
            holder.bind(bean.cat)
        else if (holder is BrandViewHolder){
            holder.bind(bean)
            // The listener is replaced on every bind of a brand row, but a tap only reaches
            // likeCallback while bind has left ivLikeBg visible, which happens only for magzine
            // rows with a non-empty magzineId.
            holder.binding.ivLikeBg.setOnClickListener {
                likeCallback(bean)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        val bean = mList[position]
        // Type 0 marks a title row; getItemViewType and onCreateViewHolder must agree on these two
        // values.
        return if (bean.isTitle) 0 else 1
    }

    class TitleViewHolder(val binding: ItemMineBrandTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Receives only the bean's cat, so no other field of a title bean is ever shown.
         */
        fun bind(brandTitle: String){
            binding.tvBrandIndex.text = brandTitle
        }

        companion object {
            fun createVH(parent: ViewGroup): TitleViewHolder {
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                val binding: ItemMineBrandTitleBinding = ItemMineBrandTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TitleViewHolder(binding)
            }
        }
    }

    /**
     * Keeps the parent's context so the link icon can start an activity from the row.
     */
    class BrandViewHolder(val binding: ItemMineBrandBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MineBrandBean){
            // Every branch sets the visibility of each view it touches, since a recycled holder
            // may still show the state of a previous bean.
            binding.apply {
                //当MagzineDisplayFlg为1，则表征此行为magzine
                if (data.magzineDisplayFlg == "1"){
                    clForeground.visibility = View.VISIBLE
                    tvBrandTitle.text = data.brandName
                    tvBrandKana.text = data.brandNameKana
                    // The link icon needs both a non-blank lineUrl and lineDisplayFlg "1";
                    // otherwise it is hidden.
                    if (!data.lineUrl.isBlank() && data.lineDisplayFlg == "1"){
                        ivLineIcon.visibility = View.VISIBLE
                        ivLineIcon.setOnClickListener {
                            // Opens lineUrl with ACTION_VIEW, letting the system choose the app
                            // that handles it, started from the holder's context with no options
                            // bundle.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.lineUrl))
                            ContextCompat.startActivity(context, intent, null)
                        }
                    }else{
                        ivLineIcon.visibility = View.GONE
                    }

                    // Without a magzineId, the like background becomes INVISIBLE and so keeps its
                    // space in the layout, while both heart states are removed.
                    if (data.magzineId.isEmpty()){
                        ivLikeBg.visibility = View.INVISIBLE
                        ivLikeOff.visibility = View.GONE
                        ivLikeOn.visibility = View.GONE
                    }else{
                        ivLikeBg.visibility = View.VISIBLE

                        // sel chooses which of the two like icons shows: true shows ivLikeOn,
                        // false shows ivLikeOff.
                        if (data.sel){
                            ivLikeOff.visibility = View.GONE
                            ivLikeOn.visibility = View.VISIBLE
                        }else{
                            ivLikeOff.visibility = View.VISIBLE
                            ivLikeOn.visibility = View.GONE
                        }
                    }
                }
                //当MagzineDisplayFlg不为1，则表征此行为brand，需判断其displayFlg以及lineUrl
                else{
                    // A brand row shows content only with a usable link. Example: a non-blank
                    // lineUrl with lineDisplayFlg "1" shows name, kana and link icon, while the
                    // same row with lineDisplayFlg "0" hides all of it.
                    if (!data.lineUrl.isBlank() && data.lineDisplayFlg == "1"){
                        clForeground.visibility = View.VISIBLE
                        tvBrandTitle.text = data.brandName
                        tvBrandKana.text = data.brandNameKana

                        ivLineIcon.visibility = View.VISIBLE
                        ivLineIcon.setOnClickListener {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.lineUrl))
                            ContextCompat.startActivity(context, intent, null)
                        }
                        // Brand rows never offer the like control.
                        ivLikeBg.visibility = View.INVISIBLE
                        ivLikeOff.visibility = View.GONE
                        ivLikeOn.visibility = View.GONE
                    }else{
                        // The row still takes an item position in the list; only its views are
                        // hidden.
                        clForeground.visibility = View.GONE
                        ivLineIcon.visibility = View.GONE
                        ivLikeOff.visibility = View.GONE
                        ivLikeOn.visibility = View.GONE
                        ivLikeBg.visibility = View.GONE
                    }
                }
            }
        }

        companion object {
            fun createVH(parent: ViewGroup): BrandViewHolder {
                val binding: ItemMineBrandBinding = ItemMineBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BrandViewHolder(binding, parent.context)
            }
        }
    }


}
