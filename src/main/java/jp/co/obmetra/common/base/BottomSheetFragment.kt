/*
 * Gives a bottom sheet dialog the plain fragment flow. onCreateView inflates getLayoutRes, and
 * onViewCreated binds the view, then runs initView, initConfig and initData in that order.
 */
package jp.co.obmetra.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet with the contract of [BaseFragment].
 */
abstract class BottomSheetFragment : BottomSheetDialogFragment() {

    abstract fun getLayoutRes(): Int

    abstract fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null binding is allowed and gets no lifecycle owner; otherwise LiveData in its layout
        // expressions follows the view's lifecycle.
        bindView(view, savedInstanceState)?.lifecycleOwner = viewLifecycleOwner
        initView()
        initConfig()
        initData()
    }

    open fun initView() {}

    open fun initConfig() {}

    open fun initData() {}

    /**
     * Observers are removed when the sheet's view is destroyed.
     */
    fun <T> LiveData<T>.observeKt(block: (T?) -> Unit) = observe(viewLifecycleOwner) { block(it) }

    @JvmName("observeKtOf")
    fun <T> observeKt(liveData: LiveData<T>, block: (T?) -> Unit) = liveData.observeKt(block)
}
