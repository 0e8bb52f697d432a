/*
 * Inflates each listed mine layout into a Robolectric activity and builds its generated
 * BindingImpl class by reflection, because the test reaches each binding class by name. The test
 * then requires every public View field that the binding's generated superclass declares to be
 * non-null. A layout whose ids do not match its binding, or a name with no such class, fails with
 * the layout and field named in the message.
 */
package jp.co.obmetra.mine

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

/** The mine layouts against their binding classes (built straight, as the mine mapper is not yet in the build). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MineBindingInflateTest : AppTest() {

    @Test
    fun everyMineLayoutBindsWithAllViewsFound() {
        // The theme is set on the unstarted activity before setup(), so views that read theme
        // attributes can inflate.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val names = listOf("activity_maintanence", "fragment_container_mine", "fragment_info", "fragment_push",
            "fragment_shop_list", "fragment_shop_search", "fragment_shop_search_brand", "fragment_shop_search_city", "item_city",
            "item_city_title", "activity_shop_detail", "fragment_shop_detail", "item_list_shop", "item_shop", "item_shop_detail_modal", "item_shop_detail_modal2", "item_shop_list_area_title")
        for (name in names) {
            // The id is read from the R.layout field of that name. The FrameLayout parent only
            // supplies layout params, since with attachToRoot false the layout's own root is
            // returned.
            val view = activity.layoutInflater.inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(activity), false)
            // The class name comes from the layout name with each underscore-separated word
            // capitalised, e.g. "fragment_shop_search_brand" gives
            // "jp.co.obmetra.mine.databinding.FragmentShopSearchBrandBindingImpl".
            val impl = "jp.co.obmetra.mine.databinding." + name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // The (DataBindingComponent, View) constructor binds the already inflated root, with
            // no component passed.
            val binding = Class.forName(impl).getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(null, view) as ViewDataBinding
            // The public view fields sit on the generated abstract binding class, the Impl's
            // superclass, so the Impl's own declared fields are not the ones checked.
            for (f in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(f.modifiers) && View::class.java.isAssignableFrom(f.type)) assertNotNull("$name.${f.name}", f.get(binding))
            }
        }
    }
}
