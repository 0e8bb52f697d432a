/*
 * Shows the detail page of one snap, found by its cid. bindView reads the navigation arguments,
 * builds the three item adapters and wires every click and back handler; initData asks for the
 * detail, and initConfig observes the results. Each detail emission fills the image pager, staff
 * profile and comment, then triggers three more requests (worn goods, snaps by the same user,
 * snaps by the same label) whose LiveData feed the adapters. The image list, snapPos and
 * product_imgs are shared between these steps, and cid must be set in bindView before initData or
 * the page-load script reads it. The from value decides whether navigation goes through ARouter
 * routes and finishing the activity, or through nav-graph actions.
 */
package jp.co.obmetra.snap.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.config.ACTIVITY_FROM
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.adapter.ItemGoodsRecycAdapter
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.service.ui.SimilarBottomSheetFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.SnapViewModel
import jp.co.obmetra.snap.StyleSnapDetailViewModel
import jp.co.obmetra.snap.adapter.SnapImageAdapter
import jp.co.obmetra.snap.adapter.StuffItemAdapter
import jp.co.obmetra.snap.databinding.FragmentSnapDetailBinding
import jp.co.obmetra.snap.utils.loadImageWithRadius
import org.koin.androidx.viewmodel.ext.android.viewModel

class SnapDetailFragment : BaseFragment() {
    /**
     * Safe-args values; when their from is non-empty they override the from and cid read from the
     * raw arguments bundle.
     */
    private val args: SnapDetailFragmentArgs by navArgs()
    /**
     * Routing mode, compared against the DETAIL_FOOT_SNAP string and "detail_item_snap"; any other
     * value, null included, takes the nav-graph paths.
     */
    private var from: String? = null
    /**
     * Index of the pager page on screen, updated by the page listener and used by the search
     * button to pick a URL from image.
     */
    private var snapPos = 0
    private var shopBrand: String? = null
    private var shopName: String? = null
    /**
     * lateinit, so reading it before bindView assigns it throws
     * UninitializedPropertyAccessException; both initData and the page-finished script read it.
     */
    private lateinit var cid:String
    private val viewModel by viewModel<StyleSnapDetailViewModel>()
    private val snapViewModel by viewModel<SnapViewModel>()
    private val globalViewModel by viewModel<GlobalViewModel>()
    private val opServiceViewModel by viewModel<ServiceOpViewModel>()
    /**
     * Assigned only inside the detail observer, so the view-more toggle works only after the first
     * detail has arrived.
     */
    private lateinit var  textViewSuffixWrapper: TextViewExpandHelper
    /**
     * Main image URLs followed by sub image URLs, in the same order as the pager pages, so a page
     * index is also an index here.
     */
    private val image = arrayListOf<String>()
    /**
     * Maps the first 12 characters of a product code to its image URL; goods items later look
     * themselves up here by itCd.
     */
    private val product_imgs :MutableMap<String, String> = mutableMapOf()
    private lateinit var clothItemAdapter: ItemGoodsRecycAdapter
    private lateinit var stuffItemAdapter: StuffItemAdapter
    private lateinit var brandOtherItemAdapter: StuffItemAdapter
    lateinit var binding:FragmentSnapDetailBinding

    override fun getLayoutRes() = R.layout.fragment_snap_detail

    @SuppressLint("RestrictedApi")
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        binding = FragmentSnapDetailBinding.bind(view)
        FireUtils.logScreen(requireContext(), "スナップ詳細")
        from    = arguments?.getString("from")
        // The !! throws NullPointerException when the bundle has no "cid" entry, even if safe-args
        // would supply one below.
        cid     = arguments?.getString("cid")!!
        shopBrand = arguments?.getString("shopBrand")
        shopName = arguments?.getString("shopName")
        // For example, args.from "x" with args.cid "c1" replaces whatever from and cid the bundle
        // held; an empty args.from keeps the bundle values.
        if (args.from.isNotEmpty()) {
            from = args.from
            cid = args.cid
        }
        // Exit action handed to the base class: finishes the activity for the foot-snap route, or
        // pops the back stack of the manager holding this fragment's grandparent for
        // "detail_item_snap".
        mAfterProcess = {
            if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                requireActivity().finish()
            } else if (from == "detail_item_snap") {
                val ddd = this.parentFragment?.parentFragment
                if (ddd != null) {
                    ddd?.parentFragmentManager?.popBackStack()
                }
            }
        }
        // Off-screen WebView used only to run the measurement script in webViewClient; it is never
        // added to the layout and is destroyed with the view lifecycle.
        val webView = WebView(requireContext())
        webView.webViewClient = webViewClient
        webView.settings.javaScriptEnabled = true
        webView.loadUrl("https://shop.example/app/measure.html")
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) webView.destroy()
        })
        globalViewModel.getLikeIdList()

        // textViewSuffixWrapper is lateinit, so this click relies on the detail observer having
        // run first.
        binding.stuffBriefIntroduce.toggleViewMore.setOnClickListener { textViewSuffixWrapper.toggle() }
        // Only records the selected page; the dot indicator gets its own listener once images
        // arrive.
        binding.snapImageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                snapPos = position
            }
        })

        // Click callback logs the tapped item with a one-based position (pos+1) and its cId.
        clothItemAdapter = ItemGoodsRecycAdapter(emptyList(), mutableSetOf(), {pos, item->
                                                     FireUtils.logClick(requireContext(), "スナップ 詳細", "着用アイテム", pos+1, item.it.cId)
                                                 },null,
                                                false)
        binding.clothItemBriefIntroduce.clothItemListRecyclerView.adapter = clothItemAdapter
        clothItemAdapter.setSize()
        // Tapping a related snap opens another detail page: through the "/snap/detail" route when
        // from is the foot-snap value, otherwise by pushing this same fragment with the new cid
        // and empty other arguments.
        stuffItemAdapter = StuffItemAdapter({cgtItem, pos->
                                                FireUtils.logClick(requireContext(), "スナップ 詳細", "このスタッフのその他コーデ", pos+1, cgtItem.cid)
                                                Tracker.view("snap_detail", "スナップ詳細_" + cgtItem.cid)
                                                if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                                                    ARouter.getInstance().build("/snap/detail")
                                                        .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                                                        .withString("cid", cgtItem.cid)
                                                        .withString("tab_analytics", "")
                                                        .navigation(context)
                                                }else {
                                                    val action = SnapDetailFragmentDirections
                                                        .actionStyleSnapDetailFragmentSelf(cgtItem.cid, "", "")
                                                    findNavController().navigate(action)
                                                }
                                                })

        stuffItemAdapter.hiddenNameAndAge()
        binding.stuffOtherSnapBriefIntroduce.otherStuffClothItemListRecyclerView.adapter = stuffItemAdapter
        // Same behaviour as stuffItemAdapter, differing only in the logged label, for snaps
        // sharing this snap's label.
        brandOtherItemAdapter = StuffItemAdapter({cgtItem, pos->
                                                     FireUtils.logClick(requireContext(), "スナップ 詳細", "このブランドのその他コーデ", pos+1, cgtItem.cid)
                                                     Tracker.view("snap_detail", "スナップ詳細_" + cgtItem.cid)
            if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                ARouter.getInstance().build("/snap/detail")
                    .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                    .withString("cid", cgtItem.cid)
                    .withString("tab_analytics", "")
                    .navigation(context)
            }else {
                val action = SnapDetailFragmentDirections
                    .actionStyleSnapDetailFragmentSelf(cgtItem.cid, "", "")
                findNavController().navigate(action)
            }
                                                 })
        binding.currentBranchOtherHotSnapBriefIntroduce.otherBrandClothItemListRecyclerView.adapter = brandOtherItemAdapter

        // Foot-snap mode leaves by finishing the activity; otherwise the nav stack is popped, and
        // "detail_item_snap" also pops the grandparent's manager.
        binding.icBackToStyleSnap.setOnClickListener {
            if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                requireActivity().finish()
                return@setOnClickListener
            }
            findNavController().popBackStack()
            if (from == "detail_item_snap") {
                val ddd = this.parentFragment?.parentFragment
                if (ddd != null) {
                    ddd?.parentFragmentManager?.popBackStack()
                }
            }
        }
        // Hidden from the start; the listener still passes the current page URL, e.g. snapPos 2
        // sends image[2] as "imageUrl" to the bottom sheet.
        binding.btnSearch.visibility = View.GONE
        binding.btnSearch.setOnClickListener {
            val bottomSheet = SimilarBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString("imageUrl", image.get(snapPos))
            bottomSheet.arguments = bundle
            bottomSheet.show(parentFragmentManager, bottomSheet.tag)
        }
        // Tied to the view lifecycle so it is removed with the view. When popBackStack returns
        // false because nothing is left to pop, the activity is finished. findNavController throws
        // IllegalStateException when no NavController is found; that is caught and only logged.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            try{
                if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                    requireActivity().finish()
                } else if (from == "detail_item_snap") {
                    val ddd = this@SnapDetailFragment.parentFragment?.parentFragment
                    if (ddd != null) {
                        ddd?.parentFragmentManager?.popBackStack()
                    }
                } else if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }catch(e: IllegalStateException) {
                Log.d("snapDetail_findNavController", e.toString())
            }

        }
        // user_id comes from the first detail item and is null until the detail has loaded.
        binding.stuffOtherSnapBriefIntroduce.goToAllSnapListText.setOnClickListener {
            FireUtils.logClick(requireContext(), "スナップ 詳細", "このスタッフのその他コーデ（すべて見る）", null,null)
            val tab_analytics = arguments?.getString("tab_analytics")
            if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                ARouter.getInstance().build("/staff/detail")
                    .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                    .withString("user_id", viewModel.liveSnapDetailItems.value?.item?.get(0)?.user_id)
                    .withString("tab_analytics", tab_analytics)
                    .navigation(context)
            } else {
                findNavController().navigate(R.id.action_styleSnapDetailFragment_to_staffDetailFragment,
                    bundleOf("user_id" to viewModel.liveSnapDetailItems.value?.item?.get(0)?.user_id))
            }
        }
        binding.currentBranchOtherHotSnapBriefIntroduce.goToAllBrandSnapListText.setOnClickListener {
            FireUtils.logClick(requireContext(), "スナップ 詳細", "このブランドのその他コーデ（すべてを見る）", null,null)
            if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                // label_id is taken from the first detail item, null before the detail has loaded.
                val label_id = viewModel.liveSnapDetailItems.value?.item?.get(0)?.label_id
                ARouter.getInstance().build("/snap/snap")
                    .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                    .withString("label_id", label_id)
                    .withParcelable("defaultSnapTypeTab", SnapType.COORDINATE)
                    .withBoolean("showSnapTypeTab", false)
                    .navigation(context)
            }else {
                // Opens the snap list filtered by this label, fixed to the COORDINATE tab with the
                // tab bar hidden.
                findNavController().navigate(R.id.action_styleSnapDetailFragment_to_snapFragment,
                    bundleOf(
                        "label_id" to viewModel.liveSnapDetailItems.value?.item?.get(0)?.label_id,
                        "from" to "snap_detail_ranking",
                        "defaultSnapTypeTab" to SnapType.COORDINATE,
                        "showSnapTypeTab" to false
                    ))
            }
        }
        return binding
    }

    /**
     * Result comes back through liveSnapDetailItems, observed in initConfig.
     */
    override fun initData() {
        super.initData()
        viewModel.getSnapDetail(cid)
    }
    @SuppressLint("SetTextI18n")
    override fun initConfig() {
        super.initConfig()
        // Each goods item takes its image from product_imgs, or "" when no code matched;
        // submitClear then replaces the list shown.
        snapViewModel.liveGoodsItems.observeKt {
            if (it == null ) return@observeKt
            it.forEach { item ->
                item.it.img = product_imgs[item.it.itCd]?:""
            }
            clothItemAdapter.submitClear(it)
        }

        // Drives the rest of the page; it reads only item[0], so an empty item list throws.
        viewModel.liveSnapDetailItems.observeKt {
            if (it == null) return@observeKt
            val main_img_url = ArrayList<String>()
            val details = it.item.get(0)
            details.resized_main_images.forEach {
                main_img_url.add(it.org)
            }
            // Cleared first: a view made again (back from another page) gets the same detail again.
            image.clear()
            image.addAll(main_img_url)
            // Example: 2 main and 3 sub images give 5 pages, pages 0 and 1 being the main ones.
            image.addAll(details.resized_sub_images.map { it.org })
            binding.snapImageViewPager.adapter = SnapImageAdapter(image)
            binding.snapImageViewPager.visibility = View.VISIBLE
            binding.progressImgLoad.visibility = View.GONE
            if (image.isNullOrEmpty()) {
                binding.previewSnapImageIndicator.visibility = View.GONE
            }else {
                binding.previewSnapImageIndicator.initDots(image.size)
                binding.previewSnapImageIndicator.setOnSelectListener {
                    binding.snapImageViewPager.currentItem = it
                }
                binding.snapImageViewPager.addOnPageChangeListener(object :
                    ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        binding.previewSnapImageIndicator.setDotSelection(position)
                    }
                })
            }

            // Uses the first image whose size is "l"; with none, or an empty URL, the default icon
            // is shown.
            val profileImage = details.user_resized_images.firstOrNull { it.size=="l" }
            val profileImageUrl = profileImage?.url
            if (profileImageUrl.isNullOrEmpty()) {
                binding.stuffBriefIntroduce.introductionAreaHeadIcon.setImageResource(R.drawable.default_icon)
            } else {
                context?.apply {
                    // A radius of 500f is larger than the icon, which makes the image fully
                    // rounded.
                    binding.stuffBriefIntroduce.introductionAreaHeadIcon.loadImageWithRadius(this, profileImageUrl, 500f, true)
                }
            }

            binding.stuffBriefIntroduce.introductionArea.setOnClickListener {
                val tab_analytics = arguments?.getString("tab_analytics")
                FireUtils.logClick(requireContext(), "スナップ 詳細", "スタッフ詳細", null,tab_analytics)
                if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                    ARouter.getInstance().build("/staff/detail")
                        .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                        .withString("user_id", details.user_id)
                        .withString("tab_analytics", tab_analytics)
                        .navigation(context)
                } else {
                    findNavController().navigate(R.id.action_styleSnapDetailFragment_to_staffDetailFragment,
                        bundleOf("user_id" to details.user_id, "tab_analytics" to tab_analytics))
                }
            }

            binding.stuffBriefIntroduce.introductionAreaStyle.text = details.label_name
            binding.stuffBriefIntroduce.introductionAreaLocation.text = details.shop_name
            binding.stuffBriefIntroduce.introductionAreaNameAndAge.text =
                details.user_name + "(${details.user_height}cm)"
            binding.stuffBriefIntroduce.introductionAreaAcceptAt.text =
                details.accept_at.split(" ")[0].replace("-", ".")
            // The helper starts with unlimited lines and the full comment, animates over 300 ms
            // inside the text view's great-grandparent, and is collapsed without animation.
            textViewSuffixWrapper =
                TextViewExpandHelper(binding.stuffBriefIntroduce.introductionAreaDesc).apply {
                    binding.stuffBriefIntroduce.introductionAreaDesc.apply {
                        maxLines = Int.MAX_VALUE
                        setMainContent(details.comment)
                        transition?.duration = 300L
                        setSceneRoot(textView.parent.parent.parent as ViewGroup)
                        collapse(false)
                    }
                }

            // 解説文の行数チェック
            binding.stuffBriefIntroduce.introductionAreaDesc.post {
                // post runs after layout, so lineCount is real. Up to 10 lines shows the whole
                // text and hides the toggle; more than 10 caps the view at 10 lines and shows the
                // toggle.
                val content = binding.stuffBriefIntroduce.introductionAreaDesc
                if (content.lineCount <= 10) {
                    Handler(Looper.getMainLooper()).post {
                        binding.stuffBriefIntroduce.introductionAreaDesc.maxLines = Int.MAX_VALUE
                        binding.stuffBriefIntroduce.toggleViewMore.visibility = View.GONE
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        binding.stuffBriefIntroduce.introductionAreaDesc.maxLines = 10
                        binding.stuffBriefIntroduce.toggleViewMore.visibility = View.VISIBLE
                    }
                }
            }

            // Example: code "ABCDEFGHIJKLMN" becomes "WOSABCDEFGHIJKL", and a short code "12345"
            // becomes "WOS12345".
            val productIdList = details.products.map {
                if (it.product_code.length < 12) {
                    "WOS" + it.product_code
                } else {
                    "WOS" + it.product_code.substring(0, 12)
                }
            }
            details.products.forEach {
                // Codes shorter than 12 characters get no image entry and no size/color/name row,
                // though they were still added to productIdList.
                if (it.product_code.length < 12) return@forEach
                else product_imgs[it.product_code.substring(0, 12)] = it.image_url
                clothItemAdapter.setSize(it.size, it.color, it.name)
            }
            // 取得した商品IDリストを使って商品情報を取得リクエストをかける
            snapViewModel.getGoodsItems(productIdList)
            // The two carousel requests use this snap's user and label; their results arrive in
            // the observers below.
            snapViewModel.getSnapListByUserId(details.user_id)
            snapViewModel.getSnapListByLabel(details.label_id)

            // Registered inside the detail observer, so this observer is added each time a detail
            // emits.
            viewModel.isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    // While loading, the content is hidden but keeps its space and the spinner
                    // shows; the two swap back when loading ends.
                    binding.dataScrollView.visibility = View.INVISIBLE
                    binding.progressCircular.visibility = View.VISIBLE
                } else {
                    binding.dataScrollView.visibility = View.VISIBLE
                    binding.progressCircular.visibility = View.INVISIBLE
                }
            }
        }

        snapViewModel.liveSnapItemsByUser.observeKt { it ->
            if (it == null ) return@observeKt
            // Shows at most the first 10 snaps; the full list is reached through the view-all
            // links.
            stuffItemAdapter.submitList(if (it.item.size > 10) it.item.subList(0, 10) else it.item)
        }

        snapViewModel.liveSnapItemsByLabel.observeKt {
            if (it == null) return@observeKt
            // Same 10-item cap as the user carousel.
            brandOtherItemAdapter.submitList(if (it.item.size > 10) it.item.subList(0, 10)
            else it.item)
        }
    }

    /**
     * Runs the measurement tag on the hidden page once it has finished loading.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (view == null) return
            // Acts only when progress reports 100, so a finish callback for an incomplete load
            // does nothing.
            if (view.progress == 100){
                // 読み込み完了後に計測タグを呼び出す
                val cs = MySpUtils.getString("user_customer_status_key")
                val cid = MySpUtils.getString("user_customer_transformed_key")
                // Unless the stored status is "01", the customer id is passed as the second
                // argument; with "01" an empty string is passed instead.
                if (cs != "01") {
                    view?.evaluateJavascript("window.coordinatePvMeasureTag('" + this@SnapDetailFragment.cid + "', '" + cid + "', '');", {})
                } else {
                    view?.evaluateJavascript("window.coordinatePvMeasureTag('" + this@SnapDetailFragment.cid + "', '', '');", {})
                }

            }
        }
    }
}
