/*
 * Lets the user pick small item categories for one parent category, then either searches with them
 * or returns the choice to the previous screen. bindView reads the navigation args into catSels
 * (incoming selected ids) and catList (this screen's categories). It sets the search button from
 * their overlap, and the adapter's callback keeps the button in step afterwards. The back arrow
 * posts the merged id list as "cat2Res" and pops the nav stack. The search button opens
 * SearchResultFragment in a child container on top of this screen.
 */
package jp.co.obmetra.search.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.search.R
import jp.co.obmetra.search.SearchViewModel
import jp.co.obmetra.search.databinding.FragmentSearchCat2Binding
import jp.co.obmetra.service.adapter.SearchCat2Adapter
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.ui.SearchResultFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.SearchUtils
import jp.co.obmetra.service.utils.setResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchCat2Fragment : BaseFragment() {
    override fun getLayoutRes() = R.layout.fragment_search_cat2

    private val args: SearchCat2FragmentArgs by navArgs()
    /**
     * A set, so ids repeated in the args collapse; it is never cleared, so ids from an earlier
     * view of this fragment instance stay in it.
     */
    private val catSels = mutableSetOf<String>()
    private val catList = arrayListOf<CatBean>()
    /**
     * Copied from args.name in bindView and sent as a label with the search click log.
     */
    private var topName = ""

    private val cat2Adapter by lazy {
        SearchCat2Adapter(catList){
            mbinding.run {
                if (it.isEmpty()) {
                    btnSearch.isEnabled = false
                    btnSearch.setBackgroundResource(R.drawable.btn_rounded_shape_gray)
                } else {
                    btnSearch.isEnabled = true
                    btnSearch.setBackgroundResource(R.drawable.btn_rounded_shape)
                }
            }
        }
    }

    private val viewmodel: SearchViewModel by viewModel()
    lateinit var mbinding: FragmentSearchCat2Binding

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentSearchCat2Binding.bind(view)

        FireUtils.logScreen(requireContext(), "さがす（アイテムカテゴリ小）")

        // Tied to viewLifecycleOwner, so the callback goes away with the view; back pops the nav
        // stack instead of the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner){
            findNavController().popBackStack()
        }

        catSels.addAll(args.sels)
        // Cleared before refilling so a view made again does not list each category twice.
        catList.clear()
        catList.addAll(args.info)

        mbinding.btnSearch.apply {
            // Enabled only if an incoming selected id belongs to this list: sels ["a","x"] with
            // category ids a and b enables it, sels ["x"] alone leaves it grey.
            if (catSels.none { id -> catList.any { it.catId == id } }) {
                isEnabled = false
                setBackgroundResource(R.drawable.btn_rounded_shape_gray)
            } else {
                isEnabled = true
                setBackgroundResource(R.drawable.btn_rounded_shape)
            }
        }

        topName = args.name

        mbinding.run {
            rvCat2.adapter = cat2Adapter

            includeCat2Header.tvHeaderTitle.text = args.name

            // With sels ["a","x"], category ids a and b and adapter selection ["b"], the posted
            // list is ["x","b"]: "a" is dropped because this screen now decides it.
            ivNavBack.setOnClickListener {
                // Posts the whole selection: the incoming ids outside this list plus what is
                // selected here.
                setResult(
                    "cat2Res",
                    catSels.filter { id -> catList.none { it.catId == id } } + cat2Adapter.getSels()
                )
                findNavController().popBackStack()
            }

            btnSearch.setOnClickListener {
                // The search is built only from the beans selected in the adapter, not from the
                // incoming ids of other lists.
                val history = SearchHistoryItemData(
                    cat = cat2Adapter.getSelBeans().toMutableList()
                )
                val params =
                    FireUtils.cutIfNeeded(SearchUtils.getSearchFirebaseAnalytics(history))
                FireUtils.logClick(requireContext(), "検索", topName, null, params)

                val fragment = SearchResultFragment()
                val bundle = Bundle().apply {
                    putParcelable("searchItem", history)
                    putString("from", "search_cat")
                }
                fragment.arguments = bundle
                val fragManager = childFragmentManager
                val transaction = fragManager.beginTransaction()
                // Added rather than replaced, with the back stack entry "search_cat", so popping
                // the child stack shows this screen again with its selection.
                transaction.add(
                    R.id.search_cat_view,
                    fragment
                ).addToBackStack("search_cat").commit()
            }
        }
        return mbinding
    }

    /**
     * Clears the categories when the fragment leaves its host; bindView fills them again from the
     * args.
     */
    override fun onDetach() {
        super.onDetach()
        catList.clear()
    }
}
