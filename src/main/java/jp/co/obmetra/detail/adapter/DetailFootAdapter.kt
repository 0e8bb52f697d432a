/*
 * Shows the footer of a goods detail screen as a vertical list of rows, where each row has a
 * title, a horizontal inner list and an "all" button. The host pushes state in through the up*
 * methods, setColorId and clearRecyclerViewList, and each of these ends with a full rebind. On
 * every bind, FootViewHolder reads the row's FooterData.id to pick an inner adapter, a cast for
 * FooterData.obj and a click-logging scheme. Like toggles and snap taps pass up through the
 * constructor callbacks, and the "all" button dispatches by the same id.
 */
package jp.co.obmetra.detail.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalio.ai.android_sdk.data.result.offers.Item
import io.karte.android.tracking.Tracker
import jp.co.obmetra.detail.ui.GoodsDetailActivity
import jp.co.obmetra.service.adapter.ItemGoodsRecycAdapter
import jp.co.obmetra.service.databinding.ItemGoodsListHozBinding
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.service.net.CoordItem
import jp.co.obmetra.service.net.CoordinateListRsp
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import jp.co.obmetra.service.utils.URLUtils

/**
 * The five callbacks are the only way row events reach the host; the adapter itself only logs
 * clicks and never changes screen state.
 */
class DetailFootAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val allItemsCallback: (GoodsDetailActivity.FooterData) -> Unit,
    private val allSnapCallback: (GoodsDetailActivity.FooterData, SnapType) -> Unit,
    private val snapItemCallback: (item: CoordItem, snapType: Int) -> Unit,
    private val likeCallback: (skuId: String, isAdd: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one entry per outer row, and its order is the display order; it is filled only through
     * upRecyclerViewList.
     */
    private val footList = ArrayList<GoodsDetailActivity.FooterData>()
    /**
     * This same set instance is handed to every inner goods adapter on bind; upLikeList refills it
     * in place rather than replacing it.
     */
    private val likeSet: MutableSet<String> = mutableSetOf()
    /**
     * Holds the origin items that the id 2 row searches by parentSku to build the colour-suffixed
     * code it logs.
     */
    private val originList: ArrayList<Item> = arrayListOf()
    private var colorId: String = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // There is a single view type, so every row gets the same holder, and what a row shows
        // depends on bind alone.
        return FootViewHolder.create(
            parent = parent,
            likeCallback = likeCallback,
            snapItemCallback = snapItemCallback
        )
    }

    /**
     * Each bind rebuilds the row's inner adapter, so rows picked up again after scrolling also
     * start fresh.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is left untouched, although onCreateViewHolder only ever creates
        // FootViewHolder.
        if (holder !is FootViewHolder) return
        val data = footList[position]
        holder.bind(
            homeData = data,
            likeSet = likeSet,
            oriList = originList,
            colorId = colorId
        )

        // The listener is set again on every bind so that it captures this position's data; a
        // recycled holder never keeps the previous row's data.
        holder.binding.btnGoodsListAll.setOnClickListener {
            // Ids 1 and 6 go to the snap callback with COORDINATE and ITEM respectively, and every
            // other id, for example 3, goes to allItemsCallback.
            when (data.id) {
                1 -> {
                    allSnapCallback.invoke(data, SnapType.COORDINATE)
                }

                6 -> {
                    allSnapCallback.invoke(data, SnapType.ITEM)
                }

                else -> {
                    allItemsCallback.invoke(data)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return footList.size
    }

    /**
     * The set is cleared before it is filled, so SKUs left out of likeList stop counting as liked;
     * duplicate entries fold into one.
     */
    fun upLikeList(likeList: ArrayList<String>) {
        likeSet.clear()
        likeSet.addAll(likeList)
        notifyDataSetChanged()
    }

    /**
     * The entries are copied into the adapter's own list, so later edits to the caller's list do
     * not show until this is called again.
     */
    fun upRecyclerViewList(footList: ArrayList<GoodsDetailActivity.FooterData>) {
        this.footList.clear()
        this.footList.addAll(footList)
        notifyDataSetChanged()
    }

    fun upGoodsImageOriginList(list: ArrayList<Item>) {
        this.originList.clear()
        this.originList.addAll(list)
        notifyDataSetChanged()
    }

    fun setColorId(id: String) {
        colorId = id
        notifyDataSetChanged()
    }

    /**
     * Only the rows are removed; likes, origin items and colorId stay for the next
     * upRecyclerViewList.
     */
    fun clearRecyclerViewList() {
        footList.clear()
        notifyDataSetChanged()
    }

    class FootViewHolder(
        val binding: ItemGoodsListHozBinding,
        private val likeCallback: (skuId: String, isAdd: Boolean) -> Unit,
        private val snapItemCallback: (item: CoordItem, snapType: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The bind order matters: the title is set first so that setAdapter can override it for id
         * 4, and then the pending bindings are flushed.
         */
        fun bind(
            homeData: GoodsDetailActivity.FooterData,
            likeSet: MutableSet<String>,
            oriList: ArrayList<Item> = arrayListOf(),
            colorId: String = ""
        ) {
            binding.title = homeData.title
            setAdapter(homeData, likeSet, oriList, colorId)
            // Flushes the data-binding changes at once, so the title is already in the views when
            // the row is measured.
            binding.executePendingBindings()
        }

        private fun setAdapter(
            item: GoodsDetailActivity.FooterData,
            likeSet: MutableSet<String>,
            oriList: ArrayList<Item> = arrayListOf(),
            colorId: String = ""
        ) {
            // Converts 24dp to pixels for the current display; at a density of 2.0 this gives
            // 48px.
            val padding =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    itemView.context.resources.displayMetrics
                ).toInt()
            with(binding.rvGoodsListHoz) {
                // An id outside 0 to 6 reaches the else branch and throws an
                // IllegalStateException, so the host must send only these ids.
                adapter = when (item.id) {
                    // Ids 0, 2, 3, 4 and 5 cast obj to List<ItL> unchecked; any obj that is not a
                    // List throws ClassCastException here.
                    0 -> {
                        binding.rvGoodsListHoz
                            .layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                        ItemGoodsRecycAdapter(
                            mList = item.obj as List<ItL>,
                            likeList = likeSet,
                            clickCB = { i, clickItem ->
                                FireUtils.logClick(
                                    binding.root.context,
                                    FirebasePushButtonEvent.GoodsDetailSetUpItemTapped(
                                        i + 1,
                                        clickItem.it.cId
                                    )
                                )
                            }
                        )
                    }

                    // The snap rows use a safe cast, so an obj that is not a CoordinateListRsp
                    // reaches ItemSnapRecycAdapter as null instead of throwing.
                    1, 6 -> {
                        // Only the snap rows set this bottom padding; the other branches leave
                        // padding as it is.
                        binding.rvGoodsListHoz.setPadding(0, 0, 0, padding)
                        binding.rvGoodsListHoz
                            .layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                        // Snap taps are passed on unchanged to the host's snapItemCallback.
                        ItemSnapRecycAdapter(
                            coordinateList = item.obj as? CoordinateListRsp,
                            clickCB = { item, snapType ->
                                snapItemCallback.invoke(item, snapType)
                            },
                        )
                    }

                    // This is the only branch that passes oriList to the inner adapter and uses it
                    // in its click handling.
                    2 -> {
                        binding.rvGoodsListHoz
                            .layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                        ItemGoodsRecycAdapter(
                            mList = item.obj as List<ItL>,
                            likeList = likeSet,
                            clickCB = { i, clickItem ->
                                // Color id comes from the "clr_id" query of the matching origin item's product URL
                                val colorCode = oriList.firstOrNull {
                                    // The first origin item whose parentSku equals the clicked
                                    // itCd is used; a missing match, a missing Product_URL entry,
                                    // an empty URL or a missing clr_id query all end in an empty
                                    // colour code.
                                    clickItem.it.itCd == it.parentSku
                                }?.originalData?.let {
                                    if (it.has("Product_URL")) it.get("Product_URL") as String else null
                                }.let {
                                    // The second let is a plain let, so a null URL from the
                                    // previous step reaches isNullOrEmpty here instead of ending
                                    // the chain.
                                    if (!it.isNullOrEmpty()) URLUtils.getURLInfo(it).queries["clr_id"] as String?
                                    else null
                                } ?: ""

                                var result = clickItem.it.itCd
                                if (colorCode.isNotEmpty()) {
                                    // Colour codes shorter than three characters are left-padded
                                    // with zeros, so "5" becomes "005" and itCd "ABC1" is logged
                                    // as "ABC1005"; a code of three or more characters is appended
                                    // as it is.
                                    result += colorCode.padStart(3, '0')
                                }
                                FireUtils.logClick(
                                    binding.root.context,
                                    "商品詳細",
                                    "似たアイテム",
                                    idx = null,
                                    memo = result,
                                )
                                Tracker.track(
                                    "click_similar_list", mapOf(
                                        "商品コード" to clickItem.it.itCd
                                    )
                                )
                            },
                            likeCallback = { skuId, isAdd ->
                                likeCallback.invoke(skuId, isAdd)
                            },
                            oriList = oriList
                        )
                    }

                    // Ids 3, 4 and 5 differ only in the logged label and in ranking mode; each
                    // logs the 1-based tap position and the clicked cId.
                    3 -> {
                        binding.rvGoodsListHoz
                            .layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                        ItemGoodsRecycAdapter(
                            mList = item.obj as List<ItL>,
                            likeList = likeSet,
                            clickCB = { i, clickItem ->
                                FireUtils.logClick(
                                    binding.root.context,
                                    "商品詳細",
                                    "おすすめアイテム：SEレコメンド",
                                    idx = i + 1,
                                    memo = clickItem.it.cId
                                )
                            },
                            likeCallback = { skuId, isAdd ->
                                likeCallback.invoke(skuId, isAdd)
                            }
                        )
                    }

                    4 -> {
                        binding.rvGoodsListHoz
                            .layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                        // Appends the suffix to the row title and overwrites the title set in
                        // bind; executePendingBindings runs afterwards, so this suffixed title is
                        // the one displayed.
                        val title = "${item.title}ランキング"
                        binding.title = title
                        ItemGoodsRecycAdapter(
                            mList = item.obj as List<ItL>,
                            likeList = likeSet,
                            clickCB = { i, clickItem ->
                                FireUtils.logClick(
                                    binding.root.context,
                                    "商品詳細",
                                    "アイテムランキング",
                                    idx = i + 1,
                                    memo = clickItem.it.cId
                                )
                            },
                            likeCallback = { skuId, isAdd ->
                                likeCallback.invoke(skuId, isAdd)
                            }
                        ).also {
                            // Puts the inner adapter into ranking mode before it is assigned to
                            // the inner RecyclerView.
                            it.setRank()
                        }
                    }

                    5 -> {
                        binding.rvGoodsListHoz
                            .layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                        ItemGoodsRecycAdapter(
                            mList = item.obj as List<ItL>,
                            likeList = likeSet,
                            clickCB = { i, clickItem ->
                                FireUtils.logClick(
                                    binding.root.context,
                                    "商品詳細",
                                    "直近閲覧アイテム",
                                    idx = i + 1,
                                    memo = clickItem.it.cId
                                )
                            },
                            likeCallback = { skuId, isAdd ->
                                likeCallback.invoke(skuId, isAdd)
                            }
                        )
                    }

                    else -> {
                        // Stops on a row id that no branch handles instead of leaving the inner
                        // list without an adapter.
                        error("error type ${item.id}")
                    }
                }
            }
        }

        companion object {

            /**
             * Inflates the row without attaching it to parent, because RecyclerView adds the
             * holder's view itself.
             */
            fun create(
                parent: ViewGroup,
                likeCallback: (skuId: String, isAdd: Boolean) -> Unit,
                snapItemCallback: (item: CoordItem, snapType: Int) -> Unit
            ): FootViewHolder {
                val binding = ItemGoodsListHozBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return FootViewHolder(binding, likeCallback, snapItemCallback)
            }
        }
    }
}
