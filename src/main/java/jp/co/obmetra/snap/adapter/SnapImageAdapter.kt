/*
 * Pages through a list of image URLs with a ViewPager, creating one full-size ImageView per page
 * and removing it when the pager discards that page. Tapping a page opens SnapImageFragment for
 * that URL, shown through the hosting FragmentActivity's fragment manager. Each page's view
 * doubles as its key.
 */
package jp.co.obmetra.snap.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import jp.co.obmetra.snap.ui.SnapImageFragment
import jp.co.obmetra.snap.ui.SnapImageFragmentArgs
import jp.co.obmetra.snap.utils.loadImage

class SnapImageAdapter(private val imageUrls: List<String>) : PagerAdapter() {

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, view: Any) {
        viewGroup.removeView(view as View)
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val view = ImageView(viewGroup.context)
        // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
        view.scaleType = ImageView.ScaleType.FIT_XY
        view.loadImage(viewGroup.context, imageUrls[position], true)
        // When the view's context is not a FragmentActivity, the fragment is still built but never
        // shown.
        view.setOnClickListener { clickedView ->
            SnapImageFragmentArgs(imageUrls[position])
                .toBundle()
                .let {
                    SnapImageFragment().apply {
                        arguments = it
                    }
                }.also {
                    (clickedView.context as? FragmentActivity)?.supportFragmentManager?.let {fmanager->
                        it.show(fmanager, "")
                    }

                }
        }
        viewGroup.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    /**
     * instantiateItem returns the view itself as the page key, so comparing the two objects
     * directly matches a page to its view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
