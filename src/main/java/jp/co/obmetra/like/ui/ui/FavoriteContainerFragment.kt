/*
 * Hosts three favorite lists (item, brand, shop) in a ViewPager2 joined to a tab layout, and
 * tracks which tab is current. bindView builds the child map, registers the broadcast receiver and
 * attaches the mediator. The mediator's selection callback updates currentTabIndex and tabStr,
 * then posts a fragment result carrying the tab index and that tab's pending regeneration flag.
 * The receiver either reloads the current child or resets every child's load flag and marks all
 * tabs as regenerated again. The tab label survives recreation through onSaveInstanceState, and
 * onDestroyView undoes the receiver and mediator setup.
 */
package jp.co.obmetra.like.ui.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.widget.TabVp2Mediator
import jp.co.obmetra.like.R
import jp.co.obmetra.like.databinding.FragmentFavoriteContainerBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.ServiceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteContainerFragment : BaseFragment() {
    override fun getLayoutRes(): Int = R.layout.fragment_favorite_container

    private val globalViewModel: GlobalViewModel by viewModel()
    private val sopViewModel: ServiceOpViewModel by viewModel()
    private val sviewModel: ServiceViewModel by viewModel()

    private var tabVp2Mediator: TabVp2Mediator? = null

    /**
     * Set true on restore or on the reset broadcast, and cleared on every tab selection.
     */
    private var isRegenerated = false
    private var currentTabIndex = INDEX_ITEM
    /**
     * Label of the current tab, saved under "tabString" and compared with the item label in
     * bindView after recreation.
     */
    private var tabStr: String = "アイテム"

    companion object {
        /** アイテム */
        const val INDEX_ITEM = 0

        /** ブランド */
        const val INDEX_BRAND = 1

        /** 店舗 */
        const val INDEX_SHOP = 2
    }

    private lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Child per tab index, handed to the pager adapter and looked up by currentTabIndex in the
     * receiver; bindView replaces the item entry.
     */
    private val fragments: MutableMap<Int, Fragment> = mutableMapOf(
        INDEX_ITEM to FavoriteItemListFragment(),
        INDEX_BRAND to FavoriteBrandListFragment(),
        INDEX_SHOP to FavoriteShopListFragment(),
    )

    // 各Fragmentのregeneratedフラグ管理用Map
    private var isRegeneratedList = mutableMapOf(
        INDEX_ITEM to true,
        INDEX_BRAND to true,
        INDEX_SHOP to true
    )

    private lateinit var mbinding: FragmentFavoriteContainerBinding

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        // 復元時、保存されたタブがアイテム以外なら再生成扱いにする
        savedInstanceState?.takeIf { it.getString("tabString") != "アイテム" }?.let {
            // Example: a saved "ブランド" sets this, and so does a bundle with no "tabString" key,
            // because getString then returns null; with no saved state it stays false.
            isRegenerated = true
        }

        // A fresh item list with isSame false replaces the one built with the map, so the adapter
        // receives this instance.
        val fragment = FavoriteItemListFragment()
        val bundle = Bundle().apply {
            putBoolean("isSame", false)
        }
        fragment.arguments = bundle
        fragments[INDEX_ITEM] = fragment

        // 初期表示時の currentTabIndex を設定
        currentTabIndex = INDEX_ITEM
        //Broadcastの登録
        initBroadcastReceiver()
        //currentTabIndexはInitの時点で選択されてるものを同期して初期化する
        isRegeneratedList[currentTabIndex]?.let {
            // Only the item flag is cleared here, so brand and shop still report true on their
            // first selection.
            isRegeneratedList[currentTabIndex] = false
        }
        val binding = FragmentFavoriteContainerBinding.bind(view).also { mbinding = it }
        // tabBarの設定
        binding.tbFavorite.setViewModel(viewLifecycleOwner, globalViewModel)
        val vp2 = binding.vp2Favorite
        // The adapter takes its pages from the same map the receiver reads.
        vp2.adapter = FavoriteViewPagerAdapter(this, fragments)
        binding.vp2Favorite.isUserInputEnabled = true
        // タブのリップルを無効化
        binding.tlCategoryFirst.tabRippleColor = null
        tabVp2Mediator =
            TabVp2Mediator(binding.tlCategoryFirst,
                vp2,
                { _, _ -> },
                { index ->
                    currentTabIndex = index  // currentTabIndex を更新
                    // Indexes outside 0 to 2 leave tabStr unchanged.
                    when (index) {
                        // タブの名前を変更
                        0 -> tabStr = "アイテム"
                        1 -> tabStr = "ブランド"
                        2 -> tabStr = "店舗"
                    }

                    // タブ切り替え時に regenerated フラグをリセット
                    val bundle = Bundle().apply {
                        putInt("topTabIndex", index)
                        // The flag is read and then cleared. Example: the first brand selection
                        // after start passes true, and later selections pass false until the reset
                        // broadcast sets all flags true again.
                        isRegeneratedList[currentTabIndex]?.let {
                            //タブ切り替えするときに、新しい値をInitに入れて、現在のは必ずfalseに
                            putBoolean("containerRegenerated", it)
                            isRegeneratedList[currentTabIndex] = false
                        }
                    }
                    // Key is this class's name plus the index, e.g. the name followed by "2" for
                    // the shop tab.
                    childFragmentManager.setFragmentResult(
                        FavoriteContainerFragment::class.java.name + index, bundle
                    )

                    isRegenerated = false
                })
        // Attached only after the adapter is set.
        tabVp2Mediator?.attach()
        return binding
    }


    override fun onDestroy() {
        super.onDestroy()
        // The mediator is normally detached and cleared when the view is destroyed.
        tabVp2Mediator?.detach()
    }

    override fun onDestroyView() {
        // Pairs with the registration that initBroadcastReceiver makes each time the view is
        // bound.
        context?.unregisterReceiver(broadcastReceiver)
        tabVp2Mediator?.detach()
        tabVp2Mediator = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in bindView on recreation.
        outState.putString("tabString", tabStr)
    }


     fun initBroadcastReceiver() {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                when (intent.action) {
                    "BroadcastAction.favoriteRefreshData" -> {
                        // Reload runs only when the child is added and at least STARTED. A child
                        // that is not a FavoriteListBaseFragment is skipped by the safe cast.
                        val fragment = fragments[currentTabIndex]  // currentTabIndexで正しいFragmentを取得
                        if (fragment != null && fragment.isAdded && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            // データをリロード
                            (fragment as? FavoriteListBaseFragment)?.reloadData()
                        }
                        // リロード後に regeneratedフラグを更新
                        isRegeneratedList[currentTabIndex]?.let {
                            // The flag is cleared even when the reload was skipped.
                            isRegeneratedList[currentTabIndex] = false
                        }
                    }
                    "BroadcastAction.resetLoadFlagWhenTabChange" -> {
                        // Every child gets its load flag reset, whichever tab is showing.
                        fragments.forEach { (_, fragment) ->
                            (fragment as FavoriteListBaseFragment).resetLoadFlagWhenTabChange()
                        }
                        isRegenerated = true
                        // isRegeneratedList を全て true にセットしてリセット
                        isRegeneratedList = mutableMapOf(
                            INDEX_ITEM to true,
                            INDEX_BRAND to true,
                            INDEX_SHOP to true
                        )
                    }
                }
            }
        }

        val intentFilter = IntentFilter().apply {
            addAction("BroadcastAction.favoriteRefreshData")
            addAction("BroadcastAction.resetLoadFlagWhenTabChange")
        }
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. When context is null,
        // nothing is registered.
        context?.let { ContextCompat.registerReceiver(it, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED) }

    }
}
