/*
 * Shows one campaign, held in a single DisplayControlCommonBean, as a short RecyclerView list.
 * getItemCount and getItemViewType derive the rows from the bean's icon and haveButton fields.
 * onBindViewHolder then branches on the binding class of each holder built by
 * ItemCampaignDetailRecycVH.create, filling title, barcode, coupon code, HTML contents or a
 * more-info button. Every web link, whether tapped in the HTML or on the button, is logged through
 * FireUtils and passed to onClickWebLink instead of being opened here.
 */
package jp.co.obmetra.home.adapter

import android.content.ClipData
import android.content.Context
import android.text.Html
import android.text.Spannable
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

class ItemCampaignDetailRecycAdapter(private val context: Context, private val mBean: DisplayControlCommonBean,
                                     private val onClickWebLink: (String)->Unit
) : RecyclerView.Adapter<ItemCampaignDetailRecycVH>() {




    /**
     * Consulted only by the long-click listener in onBindViewHolder; while null, long clicks are
     * still consumed with no callback.
     */
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)

        fun onItemLongClick(view: View?, position: Int)
    }

    /**
     * The three icon values the adapter recognises; any other icon gives zero rows and no area
     * chip colouring.
     */
    val EC_SHOP="WEB・店頭"
    val SHOP_ONLY="店頭"
    val EC_ONLY="WEB"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCampaignDetailRecycVH {
        return ItemCampaignDetailRecycVH.create(parent,viewType)
    }

    /**
     * For any recognised icon, position 1 maps to type 4 and position 2 to type 5, and every other
     * position maps to 0. An unrecognised icon maps all positions to 0.
     */
    override fun getItemViewType(position: Int): Int {
        // position 0は常にテーブルのヘッダー用タイプ
        if (mBean.icon == EC_SHOP)
            when (position) {
                1 -> return 4
                2 -> return 5
                else -> return 0
            }
        else if (mBean.icon == SHOP_ONLY)
            when (position) {
                1 -> return 4
                2 -> return 5
                else -> return 0
            }
        else if (mBean.icon == EC_ONLY)
            when (position) {
                1 -> return 4
                2 -> return 5
                else -> return 0
            }
        else
            return 0
    }

    override fun onBindViewHolder(holder: ItemCampaignDetailRecycVH, position: Int) {
        val item=mBean

        holder.itemView.setOnClickListener(View.OnClickListener {
            // Declared but never invoked, so a plain click does nothing
            fun onClick(view: View) {
                itemClickListener?.onItemClick(holder.itemView, position)
            }
        })
        // Returning true consumes the long press whether or not a listener is set.
        holder.itemView.setOnLongClickListener(View.OnLongClickListener {
            itemClickListener?.onItemLongClick(holder.itemView, position)
            true
        })
        if(holder.binding is ItemCampaignDetailTitleBinding){

            // The chip shows the raw icon text, and only the three known values get a colour and
            // background; others keep the view's previous styling.
            holder.binding.tvArea.text = item.icon
            when(item.icon){
                EC_SHOP->{
                    holder.binding.tvArea.setTextColor(context.getColor(R.color.colorWhite))
                    holder.binding.tvArea.setBackgroundResource(R.drawable.chip_rounded_shape_web_shop)
                }//web 店舗
                SHOP_ONLY->{
                    holder.binding.tvArea.setTextColor(context.getColor(R.color.colorWhite))
                    holder.binding.tvArea.setBackgroundResource(R.drawable.chip_rounded_shape_shop_only)
                }
                EC_ONLY->{
                    holder.binding.tvArea.setTextColor(context.getColor(R.color.colorBlack))
                    holder.binding.tvArea.setBackgroundResource(R.drawable.chip_rounded_shape_web_only)
                }
            }
            holder.binding.tvTitle.text=item.title
            holder.binding.tvTerm.text=item.term
            val imgUrl = "https://store.retailer.example/" + mBean.imagePath
            Glide.with(holder.binding.ivIcon).load(imgUrl).into(holder.binding.ivIcon)
        }else if(holder.binding is ItemCampaignDetailBarcodeBinding){
            when(position){
                1->{
                    holder.binding.tvMemberBarcode?.text="会員バーコード"
                    // The member barcode is drawn only when cardId is non-empty, rendered by
                    // CodeUtils at 400 by 300.
                    if (mBean.cardId.isNotEmpty()){
                        val bmBarcode = CodeUtils.generateBarcode(mBean.cardId,400,300)
                        holder.binding.ivMemberBarcode.setImageBitmap(bmBarcode)
                        holder.binding.tvMemberNum?.text = mBean.cardId
                    }
                }
                2->{
                    holder.binding.tvMemberBarcode?.text="クーポンバーコード"
                    // Example: a 10-digit couponId gives "92" plus 10 digits, 12 characters; a
                    // non-null check digit makes 13, which passes the length guard below.
                    var barcodeCodeNum = "92${mBean.couponId}"
                    val checkDigit = CodeUtils.getJanCheckDigit(barcodeCodeNum)
                    if (checkDigit != null) {
                        barcodeCodeNum = barcodeCodeNum+checkDigit
                    }
                    // A JAN/EAN-13 code is exactly 13 digits, so a couponId of another length, or
                    // a null check digit, leaves the barcode undrawn.
                    if (barcodeCodeNum.length == 13){
                        val bmBarcode = CodeUtils.generateBarcode(barcodeCodeNum,400,300)
                        holder.binding.ivMemberBarcode.setImageBitmap(bmBarcode)
                        holder.binding.tvMemberNum?.text = barcodeCodeNum
                    }
                }
            }
        }else if(holder.binding is ItemCampaignDetailCouponCodeBinding){

            holder.binding.tvMemberBarcode?.text = "SAMPLE SHOP クーポンコード"
            holder.binding.etCouponCode?.text = mBean.couponCode.toString()
            //コード取得とコピー
            val mManager =  context.getSystemService(Context.CLIPBOARD_SERVICE)as (android.content.ClipboardManager)
            holder.binding.tvCouponCodeCopy.setOnClickListener {
                // Copies whatever the coupon field currently shows, not the bean value directly.
                val mClipData = ClipData.newPlainText("label", holder.binding.etCouponCode.text)
                mManager.setPrimaryClip(mClipData)
                Toast.makeText(context,"クーポンコードがクリップボードにコピーされました。",Toast.LENGTH_LONG).show()
            }
        }else if(holder.binding is ItemCampaignDetailGoodsBinding){
            //html str
           var contentStr  = item.contents.replace("href=\"", "href=\"https://store.retailer.example")
            // The replace above prefixes every href value with the store domain, so relative links
            // become absolute URLs before parsing in legacy HTML mode.
            val spanned = Html.fromHtml(contentStr, Html.FROM_HTML_MODE_LEGACY)
            holder.binding.tvGoodsDescription.text = spanned

            //the htmlstr link can open
            holder.binding.tvGoodsDescription.movementMethod = object : LinkMovementMethod() {
                override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                    // Only a finger lift selects a link; down and move events go straight to the
                    // default handling.
                    if (event.action == MotionEvent.ACTION_UP) {
                        val x = event.x
                        val y = event.y

                        //get the target webUrl
                        val link = buffer.getSpans(widget.getOffsetForPosition(x, y), widget.getOffsetForPosition(x, y), URLSpan::class.java)

                        // The touch point is converted to a character offset, and any URLSpan
                        // covering that offset is the target. The first one found is logged, sent
                        // to onClickWebLink and the event is consumed.
                        if (link.isNotEmpty()) {
                            val url = link[0].url // Go to the link
                            FireUtils.logClick(context,FirebasePushButtonEvent.CampaignDetailLink(url))
                            onClickWebLink(url)
                            return true
                        }
                    }
                    // Touches that miss every link fall back to LinkMovementMethod's own
                    // behaviour.
                    return super.onTouchEvent(widget, buffer, event)
                }
            }
        }else if(holder.binding is ItemCampaignDetailToDetailBinding){
            holder.binding.tvToDetail.setOnClickListener {
                FireUtils.logClick(context,FirebasePushButtonEvent.CampaignDetailMoreInfo())
                // The bean's url is appended to the store domain, so it is expected to be a path.
                onClickWebLink("https://store.retailer.example" + item.url)


            }
        }
    }

    /**
     * Each recognised icon yields 3 rows; haveButton other than "1" drops the last one. Example:
     * icon "店頭" with haveButton "0" gives 3 − 1 = 2 rows, positions 0 and 1.
     */
    override fun getItemCount(): Int {
        var cnt = 0
        if (mBean.icon == EC_SHOP)
            cnt = 3
        else if (mBean.icon == SHOP_ONLY)
            cnt = 3
        else if (mBean.icon == EC_ONLY)
            cnt = 3
        else
            cnt = 0

        var finalCnt = 0
        if (mBean.haveButton == "1")
            finalCnt = cnt
        else
            finalCnt = cnt-1
        // An unrecognised icon without a button would give 0 − 1 = −1, so the count is clamped to
        // 0.
        if (finalCnt < 0)
            finalCnt = 0
        return finalCnt
    }



}
