/*
 * Shows one tutorial page, picking its image by a page index that is stored in the fragment
 * arguments. newInstance puts the index in a bundle, idx reads it back lazily, and bindView binds
 * the layout and sets the image address for that index on the binding.
 */
package jp.co.obmetra.memberscardapp

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding

import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.memberscardapp.databinding.FragmentTutorialPageBinding

class TutorialPageFragment :BaseFragment(){
    companion object {
        private const val keyIdx = "idx"

        /**
         * The index goes in the arguments rather than a constructor parameter, so it survives when
         * the system recreates the fragment.
         */
        fun newInstance(idx: Int): TutorialPageFragment {
            return TutorialPageFragment().apply {
                arguments = bundleOf(keyIdx to idx)
            }
        }
    }
    /**
     * If the arguments or the key are missing, the index defaults to 0, the first page.
     */
    private val idx by lazy { arguments?.getInt(keyIdx) ?:0 }

    private lateinit var mbinding: FragmentTutorialPageBinding
    override fun bindView(
        v: View,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The binding is stored in mbinding before the apply block runs, so mbinding and the apply
        // receiver are the same object.
        return FragmentTutorialPageBinding.bind(v).also{ binding ->
            mbinding = binding
        }.apply{
            val srcList = listOf(
                "https://store.example/s/app/tutorial/img/tutorial_01.jpg",
                "https://store.example/s/app/tutorial/img/tutorial_02.jpg",
                "https://store.example/s/app/tutorial/img/tutorial_03.jpg",
                "https://store.example/s/app/tutorial/img/tutorial_04.jpg"
            )
            // Only indexes 0 to 3 are valid; any other value throws an IndexOutOfBoundsException
            // while the view is being bound.
            mbinding.src = srcList[idx]
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.fragment_tutorial_page
    }
}
