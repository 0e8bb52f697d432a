package jp.co.obmetra.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * A fragment that inflates [layoutRes]; once the view exists, bindView binds it, then initConfig
 * and initData run. observeKt observes for the life of the view.
 */
abstract class BaseViewDataBindingFragment : Fragment() {

    abstract val layoutRes: Int

    abstract fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(view, savedInstanceState).lifecycleOwner = viewLifecycleOwner
        initConfig()
        initData()
    }

    open fun initConfig() {}

    open fun initData() {}

    fun <T> observeKt(liveData: LiveData<T>, block: (T?) -> Unit) = liveData.observe(viewLifecycleOwner) { block(it) }
}
