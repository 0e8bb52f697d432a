/*
 * Builds a RecyclerView list for picking a size to add to the cart: row 0 is always a close
 * header, and every later row shows one CartSizeData either as a colour heading or as a size row,
 * chosen by its isHead flag. Data enters through upRecyclerViewList, upLikeList and
 * clearRecyclerViewList, and each of them changes mDataList and then redraws every row.
 * getItemViewType and onBindViewHolder both map an adapter position to a list index by subtracting
 * one. Size rows work out their stock text, button state and listeners from the data, and pass
 * cart and like actions on to opViewModel and the tracking callback.
 */
package jp.co.obmetra.service.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.databinding.ItemColorHeadBinding
import jp.co.obmetra.service.databinding.ItemSizeBodyBinding
import jp.co.obmetra.service.databinding.ItemSizeHeaderBinding
import jp.co.obmetra.service.utils.GoodsUtils
import jp.co.obmetra.snap.utils.loadImageWithRadius

/**
 * The host supplies these callbacks: closeCallback runs when the header's close icon is tapped,
 * onTouchStockEvent receives the item id from the store-stock button, and sendTrackingData
 * receives an event name, the item and a Context.
 */
class CartAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val opViewModel: ServiceOpViewModel,
    private val closeCallback: (() -> Unit),
    private val onTouchStockEvent: ((id: String) -> Unit) = {},
    private val sendTrackingData: (evType: String, data: CartSizeData, context: Context) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Data for one row. like is flipped in place by the like button and overwritten by upLikeList,
    // so anyone holding the same instance sees the change. stock, stockFlg and soldOut together
    // decide the stock text and whether the row is enabled in onBindViewHolder.
    data class CartSizeData(
        val id: String,
        val title: String,
        val src: String,
        val priceBp: Int = 0,
        val priceSp: Int = 0,
        val stock: Int = 0,
        val stockFlg: Boolean = false,
        val soldOut: Boolean = false,
        var like: Boolean = false,
        var isHead: Boolean = true,
        var isNotApp: Boolean = false,
        val aFlg: Boolean = false,
        val reFlg: Boolean = false,
        val sId: String = "",
        val eCoId: String = "",
        val dCoNm: String = "",
    )

    // getItemViewType returns these view type codes and onCreateViewHolder switches on them; any
    // code other than the first two builds a SizeBodyViewHolder.
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM_HEAD = 1
        private const val TYPE_ITEM_CHILD = 2
    }

    // Holds only the rows below the header, so adapter position p maps to index p - 1.
    private val mDataList: ArrayList<CartSizeData> = arrayListOf()

    class HeaderViewHolder(val binding: ItemSizeHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Only flushes pending bindings; onBindViewHolder sets the close listener after this call,
        // which replaces the one set here.
        fun bind() {
            binding.ivClose.setOnClickListener {}
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
             */
            fun create(parent: ViewGroup): HeaderViewHolder {
                return run {
                    val binding = ItemSizeHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    HeaderViewHolder(binding)
                }
            }
        }

    }

    // Heading row that shows an item title and a rounded image.
    class ColorHeaderViewHolder(
        val binding: ItemColorHeadBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            viewLifecycleOwner: LifecycleOwner,
            data: CartSizeData
        ) {
            with(binding) {
                this.tvColorSizeTitle.text = data.title
                //color
                var imageSrc: String = "https://shop.example"
                val getSrc = data.src
                // Builds the image address by appending data.src directly to the fixed base
                // string, with no separator added.
                imageSrc = "$imageSrc$getSrc"
                Glide.with(binding.ivColorTitleImage)
                    .load(imageSrc ?: R.drawable.icon_server_host)
                    .into(binding.ivColorTitleImage)
                // Passes the same address to loadImageWithRadius with a radius of 30f.
                ivColorTitleImage.loadImageWithRadius(
                    ivColorTitleImage.context,
                    imageSrc,
                    30f,
                    false
                )
            }

            binding.executePendingBindings()
        }

        companion object {
            fun createVH(parent: ViewGroup): ColorHeaderViewHolder {
                val binding =
                    ItemColorHeadBinding
                        .inflate(
                            LayoutInflater
                                .from(parent.context),
                            parent,
                            false
                        )
                return ColorHeaderViewHolder(
                    binding,
                    parent.context
                )
            }
        }
    }

    // Size row: bind sets the price and title, and onBindViewHolder then sets the stock text, like
    // icons and buttons.
    class SizeBodyViewHolder(
        val binding: ItemSizeBodyBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once when the holder is built, before any binding changes them, so
         * onBindViewHolder can restore the plain style on a recycled holder that last showed a
         * low-stock row in bold colorMoreRed.
         */
        val defaultStockTypeface = binding.tvSizeStock.typeface
        val defaultStockColors = binding.tvSizeStock.textColors

        fun bind(
            data: CartSizeData,
        ) {
            with(binding) {
                //price
                this.tvSizePrice.text = GoodsUtils.currencyFormat(data.priceSp)
                this.tvSizeTitle.text = data.title
                // The price turns colorRed when priceBp exceeds priceSp, for example priceBp 5000
                // and priceSp 3980; an equal or lower priceBp uses colorPrimaryText. Both branches
                // set a colour, so a colour from a recycled row never survives.
                if (data.priceBp > data.priceSp) {
                    this.tvSizePrice.setTextColor(
                        context.resources.getColor(R.color.colorRed)
                    )
                } else  {
                    this.tvSizePrice.setTextColor(
                        context.resources.getColor(R.color.colorPrimaryText)
                    )
                }

            }
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): SizeBodyViewHolder {
                val binding =
                    ItemSizeBodyBinding
                        .inflate(
                            LayoutInflater
                                .from(parent.context),
                            parent,
                            false
                        )
                return SizeBodyViewHolder(binding, parent.context)
            }
        }

    }

    // An unknown view type falls through to the size row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder.create(parent)
            TYPE_ITEM_HEAD -> ColorHeaderViewHolder.createVH(parent)
            else -> SizeBodyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is HeaderViewHolder) {
            with(holder) {
                bind()
                binding.ivClose.setOnClickListener {
                    closeCallback.invoke()
                }
            }
        } else if (holder is ColorHeaderViewHolder) {
            // Subtracting one skips the header, so position 3 reads mDataList[2].
            val data: CartSizeData = mDataList[position - 1]
            with(holder) {
                bind(viewLifecycleOwner, data)
            }
        } else if (holder is SizeBodyViewHolder) {
            val data: CartSizeData = mDataList[position - 1]
            var isEnable = false
            with(holder) {
                bind(data)
                binding.apply {
                    val stocks = data.stock
                    // The style is reset first so that only the low-stock branches below apply
                    // bold and colorMoreRed.
                    tvSizeStock.typeface = defaultStockTypeface
                    tvSizeStock.setTextColor(defaultStockColors)
                    // When stockFlg is false and stock is 0, soldOut alone decides: soldOut false
                    // gives 在庫あり and an enabled row, and soldOut true gives 在庫なし and a disabled
                    // row.
                    if (!data.stockFlg && data.stock == 0) {
                        if (!data.soldOut) {
                            tvSizeStock.text = "在庫あり"
                            isEnable = true
                        } else {
                            tvSizeStock.text = "在庫なし"
                            isEnable = false
                        }
                    } else if (stocks > 0) {
                        when {
                            stocks <= 2 -> {
                                tvSizeStock.text = "残り${stocks}点"
                                tvSizeStock.typeface = Typeface.DEFAULT_BOLD
                                tvSizeStock.setTextColor(context.resources.getColor(R.color.colorMoreRed))
                            }
                            stocks in 3..10 -> {
                                tvSizeStock.text = "残り${stocks}点"
                                tvSizeStock.typeface = Typeface.DEFAULT_BOLD
                                tvSizeStock.setTextColor(context.resources.getColor(R.color.colorMoreRed))
                            }
                            else -> tvSizeStock.text = "在庫あり"
                        }
                        isEnable = true
                    } else {
                        // Reached when stock is 0 with stockFlg true, or when stock is negative:
                        // the row shows 在庫なし and is disabled.
                        tvSizeStock.text = "在庫なし"
                        isEnable = false
                    }
                    // Exactly one of the two like icons is visible, following data.like.
                    if (data.like) {
                        ivLikeOff.visibility = View.GONE
                        ivLikeOn.visibility = View.VISIBLE
                    } else {
                        ivLikeOff.visibility = View.VISIBLE
                        ivLikeOn.visibility = View.GONE
                    }
                    // Button precedence: isNotApp disables the button regardless of stock;
                    // otherwise reFlg shows the reservation label, greyed out and disabled when
                    // the row has no stock; otherwise the cart label is enabled or greyed out
                    // according to isEnable.
                    if (data.isNotApp) {

                        btnCartSize.setBackgroundResource(R.drawable.btn_rounded_shape_gray)
                        btnCartSize.text = "アプリからは購入できません"
                        btnCartSize.isEnabled = false

                    } else if (data.reFlg) {
                        btnCartSize.setBackgroundResource(R.drawable.btn_rounded_shape)
                        btnCartSize.text = "予約する"
                        btnCartSize.isEnabled = true
                        if (!isEnable) {
                            btnCartSize.setBackgroundResource(R.drawable.btn_rounded_shape_gray)
                            btnCartSize.isEnabled = false
                        }
                    } else {
                        if (!isEnable) {
                            btnCartSize.setBackgroundResource(R.drawable.btn_rounded_shape_gray)
                            btnCartSize.text = "カートに入れる"
                            btnCartSize.isEnabled = false
                        } else {
                            btnCartSize.setBackgroundResource(R.drawable.btn_rounded_shape)
                            btnCartSize.text = "カートに入れる"
                            btnCartSize.isEnabled = true
                        }
                    }
                    // The click listeners are set only for rows with stock, and the store-stock
                    // button is hidden when there is none. A button left disabled above cannot
                    // fire a listener kept from an earlier binding.
                    if (isEnable) {
                        btnCartSize.setOnClickListener {
                            opViewModel.cartAdd(data.id)
                            sendTrackingData.invoke("add_to_cart", data, context)
                        }
                        btnStoreStock.visibility = View.VISIBLE
                        btnStoreStock.setOnClickListener {
                            onTouchStockEvent(data.id)
                        }
                    } else {
                        btnStoreStock.visibility = View.GONE
                    }
                }
                // Flips like on the data object held in mDataList, then calls dislikeGoods or
                // likeGoods. Tracking is sent only when a like is added, and notifyItemChanged
                // rebinds this position so the icons update.
                binding.ivSizeLike.setOnClickListener {
                    if (data.like) {
                        data.like = !data.like
                        opViewModel.dislikeGoods(data.id)
                    } else {
                        data.like = !data.like
                        opViewModel.likeGoods(data.id)
                        sendTrackingData.invoke("add_to_favorite", data, context)
                    }
                    notifyItemChanged(position)
                }
            }
        }
    }

    // Adds one for the header row, so an empty list still gives a count of 1 and shows the header.
    override fun getItemCount(): Int {
        return mDataList.size + 1
    }

    // Copies the element references into mDataList, so later changes to homeList do not affect the
    // adapter, but both lists share the same CartSizeData objects.
    fun upRecyclerViewList(homeList: ArrayList<CartSizeData>) {
        with(mDataList) {
            clear()
            addAll(homeList)
        }
        notifyDataSetChanged()
    }

    // Marks each row as liked exactly when its id appears in likeList: an empty list clears every
    // like, and duplicate ids make no difference.
    fun upLikeList(likeList: ArrayList<String>) {
        mDataList.forEach {
            it.like = likeList.contains(it.id)
        }
        notifyDataSetChanged()
    }

    // Leaves only the header row visible.
    fun clearRecyclerViewList() {
        mDataList.clear()
        notifyDataSetChanged()
    }

    // Position 0 is always the header; every other position uses the isHead flag of
    // mDataList[position - 1].
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            val data: CartSizeData = mDataList[position - 1]
            if (data.isHead) TYPE_ITEM_HEAD else TYPE_ITEM_CHILD
        }
    }
}
