package jp.co.obmetra.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * A fragment that inflates [getLayoutRes]; once the view exists, bindView binds it, then
 * initView, initConfig and initData run. observeKt observes for the life of the view.
 */
abstract class BaseFragment : Fragment() {

    /** What a screen's back handling runs after its own step (set by the screen). */
    var mAfterProcess: () -> Unit = {}

    abstract fun getLayoutRes(): Int

    abstract fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(view, savedInstanceState)?.lifecycleOwner = viewLifecycleOwner
        initView()
        initConfig()
        initData()
    }

    open fun initView() {}

    open fun initConfig() {}

    open fun initData() {}

    fun <T> LiveData<T>.observeKt(block: (T?) -> Unit) = observe(viewLifecycleOwner) { block(it) }

    @JvmName("observeKtOf")
    fun <T> observeKt(liveData: LiveData<T>, block: (T?) -> Unit) = liveData.observeKt(block)
}
