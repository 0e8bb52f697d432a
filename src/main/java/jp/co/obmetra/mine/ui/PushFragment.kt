/*
 * Shows a push-notification on/off screen whose switch mirrors and persists the "push_enable"
 * preference, which defaults to true when unset. bindView binds the layout, logs a screen view,
 * sets the switch from the stored value, and wires back navigation to both the system back button
 * and the header arrow. Each later switch change swaps the On/Off labels, asks the SFMCSdk push
 * module to enable or disable push, stores the new value and logs a click event. updatePushBtn
 * reads mbinding, so it works only after bindView has assigned it.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.mine.MineViewModel
import jp.co.obmetra.mine.R
import jp.co.obmetra.mine.databinding.FragmentPushBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.utils.FireUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class PushFragment : BaseFragment() {

    private lateinit var mbinding: FragmentPushBinding
    private val viewModel: MineViewModel by viewModel()
    private val globalViewModel: GlobalViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_push
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding? {
        mbinding = FragmentPushBinding.bind(view)
        FireUtils.logScreen(requireContext(), "プッシュ通知設定")
        // Runs before the change listener is attached, so setting the stored state here makes no
        // SDK call, writes no preference and logs no click.
        updatePushBtn(
            MySpUtils.getBoolean(
                "push_enable",
                true
            )
        )
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and does not
        // outlive this screen.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) { findNavController().popBackStack() }

        mbinding.includeShopListHeader.setViewModel(viewLifecycleOwner, globalViewModel)
        mbinding.ivNavBack.setOnClickListener {
            findNavController().popBackStack()
        }

        mbinding.swPush.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mbinding.swPushOn.visibility = View.VISIBLE
                mbinding.swPushOff.visibility = View.GONE
                // The push module answers through the ready callback, so the enable call may run
                // later; the preference below is written at once and does not wait for it.
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp(object : PushModuleReadyListener {
                        override fun ready(module: PushModuleInterface) {
                            module.pushMessageManager.enablePush()
                        }
                    })
                }
                MySpUtils.put("push_enable", true)
            } else {
                mbinding.swPushOn.visibility = View.GONE
                mbinding.swPushOff.visibility = View.VISIBLE
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp(object : PushModuleReadyListener {
                        override fun ready(module: PushModuleInterface) {
                            module.pushMessageManager.disablePush()
                        }
                    })
                }
                MySpUtils.put("push_enable", false)
            }
            // Logs the screen name, a fixed label, null and the new state as "On" or "Off".
            FireUtils.logClick(
                requireContext(), "プッシュ通知設定", "セールやクーポンなどのお得情報",
                null, if (isChecked) "On" else "Off"
            )
        }

        return mbinding
    }

    /**
     * Keeps the switch and the two labels in step; called after the listener exists, it fires the
     * listener only when the checked state actually changes.
     */
    fun updatePushBtn(enable: Boolean) {
        if (enable) {
            mbinding.swPush.isChecked = true
            mbinding.swPushOn.visibility = View.VISIBLE
            mbinding.swPushOff.visibility = View.GONE
        } else {
            mbinding.swPush.isChecked = false
            mbinding.swPushOn.visibility = View.GONE
            mbinding.swPushOff.visibility = View.VISIBLE
        }
    }

    override fun initConfig() {
        super.initConfig()

    }

    override fun initData() {
        super.initData()
        // Touch the lazy delegate so the view model is created
        viewModel
    }
}
