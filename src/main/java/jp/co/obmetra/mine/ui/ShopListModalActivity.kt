/*
 * Hosts the shop list inside a navigation host. On creation it fills three id lists from the
 * launching intent through ARouter injection and then navigates straight to the shop list, with
 * the ids wrapped as brand and city objects plus a string array.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.alibaba.android.arouter.launcher.ARouter
import jp.co.obmetra.mine.R
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CityBean

class ShopListModalActivity : AppCompatActivity(R.layout.activity_shop_modal) {

    // 品牌ID
    @JvmField
    var brandIds: ArrayList<String?> = arrayListOf()

    // 区域ID
    @JvmField
    var cityIds: ArrayList<String?> = arrayListOf()

    // 店铺ID
    @JvmField
    var shopIds: ArrayList<String?> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before navigate, because injection is what fills the three lists.
        ARouter.getInstance().inject(this)
        val controller = Navigation.findNavController(this, R.id.nav_host_fragment)
        // Null ids become empty strings. For example, cityIds ["13", null] yields CityBean("",
        // "13") and CityBean("", ""). The keys match the ones ShopListFragmentArgs reads.
        controller.navigate(R.id.action_mineFragment_to_shopListFragment, bundleOf(
            "brand" to brandIds.map { BrandBean(it.orEmpty()) }.toTypedArray(),
            "city" to cityIds.map { CityBean("", it.orEmpty()) }.toTypedArray(),
            "stid" to shopIds.toTypedArray()
        ))
    }
}
