/*
 * Inflates each listed like layout under Robolectric. It then builds that layout's generated
 * binding implementation by reflection from the layout name. Finally it asserts that every public
 * View field declared by the binding's parent class was found in the inflated view.
 */
package jp.co.obmetra.like

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.obmetra.AppTest
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/** The like part's layouts against its binding classes (built straight, as its mapper is not yet in the build). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LikeBindingInflateTest : AppTest() {

    @Test
    fun everyLikeLayoutBindsWithAllViewsFound() {
        // The theme is set before setup runs, so the layouts' theme attributes can resolve when
        // they are inflated.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val names = listOf("fragment_favorite_brand_list", "fragment_favorite_container", "fragment_favorite_item_list",
            "fragment_favorite_shop_list", "fragment_like", "fragment_new_like", "item_favorite_brand")
        for (name in names) {
            // The layout id is read from the R.layout field of the same name; the FrameLayout
            // parent only supplies layout params, as attachToRoot is false.
            val view = activity.layoutInflater.inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(activity), false)
            // The class name is built from the layout name, so fragment_favorite_brand_list
            // becomes FragmentFavoriteBrandListBindingImpl in the databinding package.
            val impl = "jp.co.obmetra.like.databinding." + name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            val binding = Class.forName(impl).getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(null, view) as ViewDataBinding
            // The public view fields are declared on the Impl class's superclass; a null one means
            // its id was not found in the layout.
            for (f in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(f.modifiers) && View::class.java.isAssignableFrom(f.type)) assertNotNull("$name.${f.name}", f.get(binding))
            }
        }
    }
}
