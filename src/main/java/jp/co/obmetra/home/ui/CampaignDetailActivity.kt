/*
 * Shows the detail of one campaign or coupon as a list with a matching title. Intent extras are
 * injected into the annotated fields before onCreate. preInitView then builds or finds a
 * DisplayControlCommonBean from the campaign extra, the coupon extra, or a "Code" string looked up
 * in the global view model lists. initView picks the adapter and title from that bean's
 * campaignCoupon value. onNewIntent clears the bean and reruns both steps, and every finish
 * reports RESULT_OK.
 */
package jp.co.obmetra.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.domain.model.Campaign
import jp.co.obmetra.domain.model.Coupon
import jp.co.obmetra.home.R
import jp.co.obmetra.home.adapter.ItemCampaignDetailRecycAdapter
import jp.co.obmetra.home.adapter.ItemCouponDetailRecycAdapter
import jp.co.obmetra.home.databinding.CampaignDetailBinding
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.InjectIntentExtra
import jp.co.obmetra.router.Router
import jp.co.obmetra.router.injectIntentExtras
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.DisplayControlCommonBean
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CampaignDetailActivity : BaseActivity<CampaignDetailBinding>(){
    /**
     * Keys under which callers put the Campaign or Coupon; injectIntentExtras copies them into the
     * annotated fields below.
     */
    companion object{
        const val EXTRA_CAMPAIGN = "campaign"
        const val EXTRA_COUPON = "coupon"
    }
    private val globalViewModel: GlobalViewModel by viewModel()

    /**
     * The resolved bean that initView renders; it stays null when no source matches, and the list
     * then gets no adapter.
     */
    private var campaignInfo: DisplayControlCommonBean? = null

    private val router : Router by inject()

    @InjectIntentExtra(key = EXTRA_CAMPAIGN)
    var campaign : Campaign? = null

    @InjectIntentExtra(key = EXTRA_COUPON)
    var coupon : Coupon? = null

    override fun getLayoutRes(): Int {
        return R.layout.campaign_detail
    }

    override fun preInitView() {
        super.preInitView()
        // A fallback lookup key, read only when neither a campaign nor a coupon extra was
        // injected.
        val campaignCoupon = intent.getStringExtra("Code")
        campaign?.let {
           // A campaign extra wins over everything else; "1" marks a campaign, and the campaign's
           // couponId is stored as campaignId.
           this.campaignInfo =  DisplayControlCommonBean(cardId = it.cardId, campaignId = it.couponId, title = it.title, contents = it.contents,
                term = it.term, url = it.url, imagePath = it.imagePath, couponCode = it.couponCode, icon = it.icon, haveButton = it.haveButton,campaignCoupon = "1")
        }?: run {
            coupon?.let {
                // "2" marks a coupon. Only coupons carry barcodeDisplay; the coupon barcode is
                // built from couponId.
                this.campaignInfo =  DisplayControlCommonBean(cardId = it.cardId, couponId = it.couponId, title = it.title, contents = it.contents,
                    term = it.term, url = it.url, imagePath = it.imagePath, couponCode = it.couponCode, icon = it.icon,
                    haveButton = it.haveButton,campaignCoupon = "2",barcodeDisplay = it.barcodeDisplay)
            }?: run {
                campaignCoupon?.let {  // 通过code 判断是 优惠券还是 campaign
                    // The special list is searched first, and the first hit ends the loop: a
                    // campaign matches by campaignId, a coupon by couponCode, so code "A1" selects
                    // a type "1" bean whose campaignId is "A1".
                    globalViewModel.liveDisplayControlSpecialList.value?.let { liveDisplayControlSpecialList ->
                        for (bean in liveDisplayControlSpecialList) {
                            if(bean.campaignCoupon == "1" && bean.campaignId == it){
                                this.campaignInfo = bean
                                break
                            }else if(bean.campaignCoupon == "2" && bean.couponCode == it){
                                this.campaignInfo = bean
                                break
                            }
                        }
                    }
                    // The common list is searched only when the special list had no match or had
                    // no value yet.
                    if(this.campaignInfo == null){
                        globalViewModel.liveDisplayControlCommonList.value?.let { liveDisplayControlCommonList->
                            for (bean in liveDisplayControlCommonList) {
                                if(bean.campaignCoupon == "1" && bean.campaignId == it){
                                    this.campaignInfo = bean
                                    break
                                }else if(bean.campaignCoupon == "2" && bean.couponCode == it){
                                    this.campaignInfo = bean
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        // This sets the process-wide default night mode, so light theme applies beyond this screen
        // too.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent, including the "Code" lookup in
        // preInitView, see the new extras.
        setIntent(intent)
        injectIntentExtras()
        // Clearing is needed because preInitView only assigns on a match; without it the previous
        // bean would still be shown.
        campaignInfo = null
        preInitView()
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are filled before super.onCreate runs, so any base-class setup that reads
        // campaign or coupon already sees them.
        injectIntentExtras()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        // A campaignCoupon other than "1" or "2" leaves the list without an adapter, but the close
        // buttons are still wired below.
        campaignInfo?.let {
            if (campaignInfo?.campaignCoupon == "1") {
                val adapter = ItemCampaignDetailRecycAdapter(getContext(),
                    it) {
                        // A link tap opens the given value in the web view destination, then
                        // closes this screen through finish, which reports RESULT_OK.
                        router.navigate(getContext(), Destination.WebView(it))
                        this.finish()
                }
                mBinding.rvCampaignDetail.adapter = adapter
                mBinding.tvTitle.text = "キャンペーン"
            } else if (campaignInfo?.campaignCoupon == "2") {
                val adapter = ItemCouponDetailRecycAdapter(getContext(),
                    it) {
                    router.navigate(getContext(), Destination.WebView(it))
                    this.finish()
                }
                mBinding.rvCampaignDetail.adapter = adapter
                mBinding.tvTitle.text = "クーポン"
            }
        }
        // The close icon and the back icon both end the screen the same way.
        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.ivNavBack.setOnClickListener { finish() }
    }

    override fun finish() {
        // Each call to finish returns RESULT_OK with no data, whether it comes from a button or a
        // link tap.
        setResult(Activity.RESULT_OK)
        super.finish()
    }
}
