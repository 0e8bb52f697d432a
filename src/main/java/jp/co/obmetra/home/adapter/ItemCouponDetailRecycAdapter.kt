/*
 * Shows one coupon's detail as a vertical list of rows, all built from a single
 * DisplayControlCommonBean. getItemCount and getItemViewType both read the bean's icon,
 * barcodeDisplay and haveButton to decide how many rows exist and which layout each position gets.
 * onCreateViewHolder hands that type to ItemCouponDetailRecycVH.create, and onBindViewHolder then
 * branches on the inflated binding class to fill the row. Link taps and the more-info button are
 * passed out through onClickWebLink after a click event is logged, and long presses go to the
 * optional itemClickListener.
 */
package jp.co.obmetra.home.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import jp.co.obmetra.home.R
import jp.co.obmetra.home.databinding.ItemCampaignDetailBarcodeBinding
import jp.co.obmetra.home.databinding.ItemCampaignDetailCouponCodeBinding
import jp.co.obmetra.home.databinding.ItemCampaignDetailGoodsBinding
import jp.co.obmetra.home.databinding.ItemCampaignDetailTitleBinding
import jp.co.obmetra.home.databinding.ItemCampaignDetailToDetailBinding
import jp.co.obmetra.service.db.DisplayControlCommonBean
import jp.co.obmetra.service.utils.CodeUtils
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent

/**
 * No method in this class changes mBean or calls a notify method, so the rows always reflect the
 * bean as it was passed in.
 */
class ItemCouponDetailRecycAdapter(
    private val context: Context,
    private val mBean: DisplayControlCommonBean,
    private val onClickWebLink: (url: String) -> Unit
) : RecyclerView.Adapter<ItemCouponDetailRecycVH>() {

    /**
     * These are the label values that mBean.icon is compared against in every when here, and the
     * same text is shown on the title chip; an icon matching none of them yields zero rows.
     */
    val EC_SHOP = "WEB・店頭"
    val SHOP_ONLY = "店頭"
    val EC_ONLY = "WEB"

    /**
     * Maps a position to a layout type: 0 title, 1 member barcode, 2 coupon barcode, 3 coupon
     * code, 4 goods description, 5 more-info button. Position 0 and any unlisted position fall to
     * 0. These tables must stay in step with getItemCount: shop-only without barcodes has count 3,
     * so positions 0, 1, 2 give 0, 4, 5; if haveButton is not "1" the count drops to 2 and the
     * final 5 is never requested.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mBean.icon) {
            EC_SHOP -> {
                if (mBean.barcodeDisplay == "1") {
                    when (position) {
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        4 -> 4
                        5 -> 5
                        else -> 0
                    }
                } else {
                    // Without barcodes, web-and-shop skips types 1 and 2, so every later row moves
                    // up two positions.
                    when (position) {
                        1 -> 3
                        2 -> 4
                        3 -> 5
                        else -> 0
                    }
                }
            }
            SHOP_ONLY -> {
                if (mBean.barcodeDisplay == "1") {
                    when (position) {
                        1 -> 1
                        2 -> 2
                        3 -> 4
                        4 -> 5
                        else -> 0
                    }
                } else {
                    // Shop-only rows never include the coupon code row (type 3).
                    when (position) {
                        1 -> 4
                        2 -> 5
                        else -> 0
                    }
                }
            }
            // Web-only ignores barcodeDisplay and never shows barcodes; it uses the same order as
            // web-and-shop without barcodes.
            EC_ONLY -> {
                when (position) {
                    1 -> 3
                    2 -> 4
                    3 -> 5
                    else -> 0
                }
            }
            else -> {
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCouponDetailRecycVH =
        ItemCouponDetailRecycVH.create(parent, viewType)

    override fun onBindViewHolder(holder: ItemCouponDetailRecycVH, position: Int) {
        val mBean = mBean
        holder.itemView.setOnClickListener {
        }

        // Reports the position captured when this row was bound. Returning true marks the long
        // press as handled.
        holder.itemView.setOnLongClickListener {
            itemClickListener?.onItemLongClick(
                holder.itemView,
                position
            )

            return@setOnLongClickListener true
        }

        // クーポン情報
        when (holder.binding) {
            is ItemCampaignDetailTitleBinding -> {
                // タイトルアイテムの場合
                holder.binding.tvArea.text = mBean.icon

                // アイコンの種類によって背景の色指定をする
                when (mBean.icon) {
                    // WEB・店頭
                    EC_SHOP -> {
                        // Each icon value gets its own rounded background; the first two use white
                        // text and web-only uses black.
                        holder.binding.tvArea.setTextColor(
                            context.getColor(
                                R.color.colorWhite
                            )
                        )
                        holder.binding.tvArea.setBackgroundResource(R.drawable.chip_rounded_shape_web_shop)
                    }
                    // 店頭のみ
                    SHOP_ONLY -> {
                        holder.binding.tvArea.setTextColor(
                            context.getColor(
                                R.color.colorWhite
                            )
                        )
                        holder.binding.tvArea.setBackgroundResource(R.drawable.chip_rounded_shape_shop_only)
                    }
                    // WEBのみ
                    EC_ONLY -> {
                        holder.binding.tvArea.setTextColor(
                            context.getColor(
                                R.color.colorBlack
                            )
                        )
                        holder.binding.tvArea.setBackgroundResource(R.drawable.chip_rounded_shape_web_only)
                    }
                }

                holder.binding.tvTitle.text = mBean.title
                holder.binding.tvTerm.text = mBean.term
                // The image path is appended directly to a host string that already ends in a
                // slash, and Glide loads the result asynchronously into ivIcon.
                val url = "https://store.shop.example/" + mBean.imagePath
                Glide.with(holder.binding.ivIcon).load(url)
                    .into(holder.binding.ivIcon)
            }

            is ItemCampaignDetailBarcodeBinding -> {
                // バーコード
                when (position) {
                    // Position alone tells the two barcode rows apart, because types 1 and 2 only
                    // ever occur at positions 1 and 2 in every layout that shows barcodes.
                    1 -> {
                        holder.binding.tvMemberBarcode?.text = "会員バーコード"
                        // With an empty card ID, the image and number views keep their previous
                        // content.
                        if (mBean.cardId.isNotEmpty()) {

                            val cardId = mBean.cardId

                            // The card ID is drawn as a 900 by 300 pixel bitmap and is also set as
                            // text in tvMemberNum.
                            val bitmap = CodeUtils.generateBarcode(
                                cardId,
                                900,
                                300
                            )
                            holder.binding.ivMemberBarcode.setImageBitmap(bitmap)
                            holder.binding.tvMemberNum?.text = cardId

                        }
                    }
                    2 -> {
                        holder.binding.tvMemberBarcode?.text = "クーポンバーコード"

                        // クーポンバーコード（"92" + クーポンID + チェックディジット）
                        var couponBarcode = "92" + mBean.couponId

                        // If no check digit is returned, nothing is appended, and the length test
                        // below then decides whether anything is drawn.
                        val checkDigit = CodeUtils.getJanCheckDigit(couponBarcode)
                        if (checkDigit != null) {
                            couponBarcode += checkDigit
                        }

                        // Only a 13-character result is drawn. For example, a 10-character coupon
                        // ID plus the two-character prefix and a one-character check digit gives
                        // 13; any other total leaves the row without an image or number.
                        if (couponBarcode.length == 13) {
                            val bitmap = CodeUtils.generateBarcode(
                                couponBarcode,
                                900,
                                300
                            )
                            holder.binding.ivMemberBarcode.setImageBitmap(bitmap)
                            holder.binding.tvMemberNum?.text = couponBarcode
                        }
                    }

                }
            }

            is ItemCampaignDetailCouponCodeBinding -> {
                // クーポンコード
                holder.binding.tvMemberBarcode?.text = "SAMPLE ONLINE STORE クーポンコード"
                // The code goes into an editable field, and the copy button below reads that field
                // rather than the bean at the moment of the tap.
                holder.binding.etCouponCode?.setText(mBean.couponCode.toString())

                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // Copies the field's current text as plain text, shows a long toast and logs the
                // copy event; the tap does not leave the screen.
                holder.binding.tvCouponCodeCopy.setOnClickListener {
                    val clipData = ClipData.newPlainText(
                        "label",
                        holder.binding.etCouponCode.text
                    )
                    clipboard.setPrimaryClip(clipData)

                    Toast.makeText(context, "クーポンコードがクリップボードにコピーされました。", Toast.LENGTH_LONG)
                        .show()

                    // ログ送信
                    FireUtils.logClick(
                        context,
                        FirebasePushButtonEvent.CouponDetailCopyCouponCode()
                    )

                }
            }

            is ItemCampaignDetailGoodsBinding -> {
                // Every href=" in the HTML gets the store host prefixed, turning relative links
                // such as href="/x" into absolute ones. The match is case-sensitive, so HREF= is
                // left unchanged.
                val contentsString = mBean.contents.replace("href=\"", "href=\"https://store.shop.example", false)
                // Legacy mode parses the HTML into styled text whose anchors become URLSpan
                // objects, which the touch handler below looks up.
                val contentsHtml: Spanned = Html.fromHtml(contentsString, Html.FROM_HTML_MODE_LEGACY)
                holder.binding.tvGoodsDescription.text = contentsHtml
                // Replaces the default link handling, so a tapped link is logged and sent to
                // onClickWebLink instead of running the span's own click. Touches that are not on
                // a link keep LinkMovementMethod's default behaviour.
                holder.binding.tvGoodsDescription.movementMethod = object : LinkMovementMethod() {
                    override fun onTouchEvent(
                        widget: TextView,
                        buffer: Spannable,
                        event: MotionEvent
                    ): Boolean {
                        if (event.action == MotionEvent.ACTION_UP) {
                            val links: Array<out URLSpan>

                            // Start and end are the same character offset under the finger, so
                            // only spans that cover that one character are returned.
                            links = buffer.getSpans(
                                widget.getOffsetForPosition(event.x, event.y),
                                widget.getOffsetForPosition(event.x, event.y),
                                URLSpan::class.java
                            )

                            if (links.isNotEmpty()) {
                                // If several spans overlap, only the first one returned is used.
                                val url = links[0].url

                                // ログ送信
                                FireUtils.logClick(
                                    context,
                                    FirebasePushButtonEvent.CouponDetailLink(url)
                                )
                                onClickWebLink.invoke(url)

                                // Returning true consumes the release, so super never runs and the
                                // span's own click does not fire as well.
                                return true
                            }
                        }

                        return super.onTouchEvent(widget, buffer, event)
                    }
                }
            }

            is ItemCampaignDetailToDetailBinding -> {
                // mBean.url is appended to the host with no separator between them, so it is
                // expected to begin with its own slash.
                holder.binding.tvToDetail.setOnClickListener {
                    // ログ送信
                    FireUtils.logClick(
                        context,
                        FirebasePushButtonEvent.CouponDetailMoreInfo()
                    )

                    onClickWebLink.invoke("https://store.shop.example" + mBean.url)

                }
            }

        }
    }

    private fun onItemClickHandler(
        adapter: ItemCouponDetailRecycAdapter,
        vh: ItemCouponDetailRecycVH,
        position: Int,
        itemViewRoot: View
    ) {
        adapter.let {
            adapter.itemClickListener?.onItemClick(vh.itemView, position)
        }
    }

    /**
     * Counts rows from the same icon and barcodeDisplay cases as getItemViewType: web-and-shop 6
     * or 4, shop-only 5 or 3, web-only 4, and any other icon 0.
     */
    override fun getItemCount(): Int {
        var count = 0
        when (mBean.icon) {
            EC_SHOP -> {
                count = if (mBean.barcodeDisplay == "1") {
                    // WEB・店頭、バーコード表示あり
                    6
                } else {
                    // WEB・店頭、バーコード表示なし
                    4
                }
            }
            SHOP_ONLY -> {
                count = if (mBean.barcodeDisplay == "1") {
                    // 店頭のみ、バーコード表示あり
                    5
                } else {
                    // 店頭のみ、バーコード表示なし
                    3
                }
            }
            EC_ONLY -> {
                count = 4   // WEBのみ
            }
        }

        // HaveButton対応
        if (mBean.haveButton != "1") {
            // Without the button flag, every layout loses its last row, the type-5 more-info
            // button; for example, web-only drops from 4 rows to 3.
            count -= 1
        }
        // An unknown icon gives 0, and subtracting one would then make -1, so the count is clamped
        // to 0.
        return if (count < 0) 0 else count
    }

    /**
     * These are callbacks the host can set; onBindViewHolder only reaches onItemLongClick.
     */
    interface OnItemClickListener {
        fun onItemClick(itemView: View?, position: Int)

        fun onItemLongClick(itemView: View?, position: Int)
    }

    /**
     * While this is null, long presses are still consumed but reported to no one.
     */
    var itemClickListener: OnItemClickListener? = null


}
