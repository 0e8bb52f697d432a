/*
 * Opens the shop detail screen for a single shop id received through ARouter injection, passing an
 * empty store object alongside that id, and closes itself if no id arrived.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.alibaba.android.arouter.launcher.ARouter
import jp.co.obmetra.mine.R
import jp.co.obmetra.service.db.StoreBean

class ShopModalActivity : AppCompatActivity(R.layout.activity_shop_modal) {

    // 店铺ID
    lateinit var shopId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // isInitialized shows whether injection set shopId; reading it unset would throw
        // UninitializedPropertyAccessException.
        if(::shopId.isInitialized) {
            val controller = Navigation.findNavController(this, R.id.nav_host_fragment)
            // Here "info" receives a freshly constructed StoreBean, and only "shopId" carries data
            // from the intent.
            controller.navigate(R.id.action_mineFragment_to_shopDetailFragment, bundleOf(
                "info" to StoreBean(),
                "shopId" to shopId
            ))
        } else {
            finish()
        }
    }
}
