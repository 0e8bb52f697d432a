/*
 * Shows one staff member's profile header and a grid of their snaps, both keyed by the "user_id"
 * argument. initData starts both requests. initConfig observes each view model and fills the
 * header or the grid as results arrive. The "from" argument, read in bindView, decides how the
 * screen is left (finishing the activity or popping a back stack) and how a snap tap navigates (an
 * ARouter route or a navigation action). The view-more toggle works through the text helper built
 * when the detail arrives.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.config.ACTIVITY_FROM
import jp.co.obmetra.service.adapter.SnapListAdapter
import jp.co.obmetra.service.net.CoordItem
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.SnapViewModel
import jp.co.obmetra.snap.StaffDetailViewModel
import jp.co.obmetra.snap.databinding.FragmentStaffDetailBinding
import jp.co.obmetra.snap.ui.entity.StuffDetailItem
import jp.co.obmetra.snap.ui.entity.StuffRsp
import jp.co.obmetra.snap.utils.loadImageWithRadius
import org.koin.androidx.viewmodel.ext.android.viewModel

class StaffDetailFragment : BaseFragment() {
    /**
     * Assigned only inside the staff detail observer; the view-more listener calls toggle on it,
     * and that button is made visible only after this assignment.
     */
    private lateinit var textViewSuffixWrapper: TextViewExpandHelper
    private val viewModel by viewModel<StaffDetailViewModel>()
    private val snapListViewModal by viewModel<SnapViewModel>()
    lateinit var binding: FragmentStaffDetailBinding
    /**
     * A null value matches neither DETAIL_FOOT_SNAP nor "detail_item_staff", so the screen falls
     * back to plain navigation-controller behaviour.
     */
    var from: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_staff_detail
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        binding = FragmentStaffDetailBinding.bind(view)

        FireUtils.logScreen(requireContext(), "スタッフ詳細")

        from = arguments?.getString("from", null)
        // Leaves the screen the same way as the back button, depending on where it was opened from
        mAfterProcess = {
            if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                requireActivity().finish()
            } else if (from == "detail_item_staff") {
                // Pops the back stack of the fragment manager that holds this fragment's
                // grandparent, closing the outer container as well.
                parentFragment?.parentFragment?.parentFragmentManager?.popBackStack()
            }
        }

        binding.stuffBriefIntroduce.introductionAreaAcceptAt.visibility = View.GONE

        binding.stuffBriefIntroduce.toggleViewMore.setOnClickListener {
            textViewSuffixWrapper.toggle()
            // The toggle hides itself, so the profile can be expanded but offers no way to
            // collapse it again.
            binding.stuffBriefIntroduce.toggleViewMore.visibility = View.GONE
        }
        binding.icBack.setOnClickListener {
            if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
                // For "detail_item_staff", both this navigation stack and the outer container are
                // popped, matching mAfterProcess.
                if (from == "detail_item_staff") {
                    parentFragment?.parentFragment?.parentFragmentManager?.popBackStack()
                }
            }
        }

        return binding
    }

    override fun initConfig() {
        super.initConfig()

        val layoutManager = GridLayoutManager(context, 2)
        binding.staffDetailListview.layoutManager = layoutManager

        viewModel.liveStuffDetail.observeKt { rsp: StuffRsp? ->
            if (rsp == null) return@observeKt
            // Only the first element of item is read, and it is cast to StuffDetailItem.
            val item = rsp.item[0] as StuffDetailItem

            binding.stuffBriefIntroduce.introductionAreaStyle.text = item.label_name
            binding.stuffBriefIntroduce.introductionAreaLocation.text = item.shop_name
            // For a name "A" with height 170 this shows "A(170cm)".
            binding.stuffBriefIntroduce.introductionAreaNameAndAge.text =
                item.name + "(" + item.height + "cm)"

            // Takes the url of the first resized image whose size is "l"; a missing entry or an
            // empty url falls back to the default icon.
            val avatar = item.resized_images.firstOrNull {
                it.size == "l"
            }?.url
            if (avatar.isNullOrEmpty()) {
                binding.stuffBriefIntroduce.introductionAreaHeadIcon
                    .setImageResource(R.drawable.default_icon)
            } else {
                with(binding.stuffBriefIntroduce.introductionAreaHeadIcon) {
                    loadImageWithRadius(context, avatar, 500F, true)
                }
            }
            val textExpandWrapper = TextViewExpandHelper(
                binding.stuffBriefIntroduce.introductionAreaDesc
            )
            // The cap is lifted before the text goes to the helper; the posted check below sets
            // the final line limit.
            binding.stuffBriefIntroduce.introductionAreaDesc.maxLines = Int.MAX_VALUE
            textExpandWrapper.mainContent = item.profile
            // The duration is applied only when the helper exposes a transition.
            textExpandWrapper.transition?.duration = 300
            textExpandWrapper.sceneRoot =
                textExpandWrapper.textView.parent.parent.parent as ViewGroup
            textExpandWrapper.collapse(false)
            textViewSuffixWrapper = textExpandWrapper

            // Once laid out, profiles longer than four lines are clipped and get a "view more" toggle
            binding.stuffBriefIntroduce.introductionAreaDesc.post {
                if (binding.stuffBriefIntroduce.introductionAreaDesc.lineCount <= 4) {
                    Handler(Looper.getMainLooper()).post {
                        binding.stuffBriefIntroduce.introductionAreaDesc.maxLines = Int.MAX_VALUE
                        binding.stuffBriefIntroduce.toggleViewMore.visibility = View.GONE
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        binding.stuffBriefIntroduce.introductionAreaDesc.maxLines = 4
                        binding.stuffBriefIntroduce.toggleViewMore.visibility = View.VISIBLE
                    }
                }
            }

            // Registered inside the detail observer, so loading state is tracked only after a
            // non-null detail has arrived. INVISIBLE keeps the scroll view's space during loading.
            viewModel.isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    binding.stuffDetailScrollView.visibility = View.INVISIBLE
                    binding.progressCircular.visibility = View.VISIBLE
                } else {
                    binding.stuffDetailScrollView.visibility = View.VISIBLE
                    binding.progressCircular.visibility = View.INVISIBLE
                }
            }
        }

        snapListViewModal.liveSnapItemsByUser.observeKt { rsp ->
            if (rsp == null) return@observeKt

            // A new adapter is built and attached for every non-null snap list emission.
            val adapter = SnapListAdapter(rsp.item, true)
            adapter.setOnSnapItemClickListener(object : SnapListAdapter.OnSnapItemClickListener {
                override fun onItemClick(item: CoordItem, position: Int) {
                    FireUtils.logClick(
                        requireContext(), "スナップ スタッフ詳細", "スナップ 一覧",
                        position + 1, item.cid
                    )
                    Tracker.view("snap_detail", "スナップ詳細_" + item.cid)
                    // A missing "tab_analytics" argument is passed on as an empty string.
                    val tabAnalytics = arguments?.getString("tab_analytics") ?: ""
                    if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                        ARouter.getInstance().build("/snap/detail")
                            .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                            .withString("cid", item.cid)
                            .withString("tab_analytics", tabAnalytics)
                            .navigation(context)
                    } else {
                        val action =
                            StaffDetailFragmentDirections.actionStaffDetailFragmentToStyleSnapDetailFragment(
                                item.cid, "", tabAnalytics
                            )
                        findNavController().navigate(action)
                    }
                }

            })

            binding.staffDetailListview.adapter = adapter

            // An empty snap list removes the grid container and shows the empty placeholder
            // instead.
            if (rsp.item.isEmpty()) {
                binding.staffDetailListContainer.visibility = View.GONE
                binding.listEmpty.visibility = View.VISIBLE
            } else {
                binding.staffDetailListContainer.visibility = View.VISIBLE
                binding.listEmpty.visibility = View.INVISIBLE
            }
        }
    }

    override fun initData() {
        super.initData()
        // The "user_id" argument must be a String; the cast throws if it is absent. Both requests
        // use the same id.
        viewModel.getStuffDetailByUseId(arguments?.get("user_id") as String)
        snapListViewModal.getSnapListByUserId(arguments?.get("user_id") as String)
    }
}
