package jp.co.obmetra.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * An activity bound to the layout of [getLayoutRes]. onCreate runs, in this order: ARouter's
 * injection of @Autowired fields, preInitView (before the content view is set), the binding,
 * then initView, initConfig and initData.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: B

    private var beforeProcess: (() -> Unit)? = null

    /** [block] runs when Back is pressed, before the screen handles it. */
    fun setBeforeProcess(block: () -> Unit) {
        beforeProcess = block
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        beforeProcess?.invoke()
        super.onBackPressed()
    }

    abstract fun getLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        preInitView()
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        mBinding.lifecycleOwner = this
        initView()
        initConfig()
        initData()
    }

    open fun preInitView() {}

    open fun initView() {}

    open fun initConfig() {}

    open fun initData() {}
}
