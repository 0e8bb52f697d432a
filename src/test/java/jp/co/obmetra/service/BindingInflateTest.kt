/*
 * Inflates every layout of the service module inside a Robolectric-built FragmentActivity and
 * binds each one through the generated DataBinderMapperImpl. It then checks which binding class
 * was chosen, that its view fields are filled, that a few binding expressions run, and that a
 * navigation resource parses. Each test builds its own activity with activity(), and bind() uses
 * that activity's themed inflater, so activity() has to be called first. The mapper is the only
 * state the tests share.
 */
package jp.co.obmetra.service

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.obmetra.AppTest
import jp.co.obmetra.service.widget.TitleHeaderBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import java.lang.reflect.Modifier

/** The service part's layouts against its binding classes. Bindings only: a plain Application, no app start-up. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BindingInflateTest : AppTest() {

    /**
     * Generated mapper for this module. getLayoutId with the tag form layout/<name>_0 returns 0
     * for a layout it does not know, which is how the first test picks out this module's layouts.
     */
    private val mapper = DataBinderMapperImpl()

    private fun activity(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the activity before it is created, so that setup() creates it with
        // the theme and theme attributes in the layouts resolve during inflation.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun bind(activity: FragmentActivity, layout: Int): ViewDataBinding {
        // The FrameLayout only supplies layout params. Passing false keeps the view detached, and
        // the layout id passed on tells the mapper which binding class to build.
        val view = activity.layoutInflater.inflate(layout, FrameLayout(activity), false)
        return mapper.getDataBinder(null, view, layout)
    }

    /**
     * Every layout of the service mapper binds to its own <Name>BindingImpl, with every view and
     * included binding its binding class declares found (includes bind through the app-level
     * mapper, so this also needs the service mapper there).
     */
    @Test
    fun everyServiceLayoutBindsToItsImplWithAllViewsFound() {
        val activity = activity()
        // Keeps only the R.layout field names whose tag the mapper recognises.
        val names = R.layout::class.java.fields.map { it.name }.filter { mapper.getLayoutId("layout/${it}_0") != 0 }
        // The count is fixed, so adding or removing a bound layout has to change this number.
        assertEquals(63, names.size)
        for (name in names) {
            val binding = bind(activity, R.layout::class.java.getField(name).getInt(null))
            // Turns snake case into Pascal case, for example title_header becomes
            // TitleHeaderBindingImpl.
            val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, impl, binding.javaClass.simpleName)
            // The superclass is the abstract binding class, and it declares the public view and
            // include fields. Only those fields are checked for null, with the message naming the
            // layout and field.
            for (f in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(f.modifiers) && (View::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type))) {
                    assertNotNull("$name.${f.name}", f.get(binding))
                }
            }
        }
    }

    /** The hand-written expressions run: the included rows' texts, the header's title and bell. */
    @Test
    fun handWrittenBindingsBindTheirVariables() {
        val activity = activity()
        val mine = bind(activity, R.layout.fragment_mine)
        // Runs the pending expressions at once; without this the include's text would still be
        // unset.
        mine.executePendingBindings()
        val history = mine.root.findViewById<ViewGroup>(R.id.item_store_try_on_history)
        assertEquals(activity.getString(R.string.store_try_on_history), (history.getChildAt(0) as TextView).text.toString())

        val header = bind(activity, R.layout.title_header)
        // setVariable goes by BR id and returns false for an unknown id rather than throwing, so
        // only the assertions that follow prove the variable bound.
        header.setVariable(BR.info, ObservableField(TitleHeaderBean("ブランド", true)))
        header.executePendingBindings()
        assertEquals("ブランド", header.root.findViewById<TextView>(R.id.tv_header_title).text.toString())
        assertEquals(View.VISIBLE, header.root.findViewById<View>(R.id.iv_bell).visibility)
        // A new field with the bell flag false must run the expression again and hide the bell.
        header.setVariable(BR.info, ObservableField(TitleHeaderBean("", false)))
        header.executePendingBindings()
        assertEquals(View.GONE, header.root.findViewById<View>(R.id.iv_bell).visibility)
    }

    /** aapt1 has no navigation folder: R.navigation.nav_filter must still open as the filter graph. */
    @Test
    fun filterGraphOpensThroughItsNavigationId() {
        val parser = activity().resources.getXml(R.navigation.nav_filter)
        val destinations = mutableListOf<String>()
        // Walks the whole document and collects the android:name of each fragment element, in
        // document order.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "fragment") {
                destinations += parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
            }
        }
        assertEquals(7, destinations.size)
        assertEquals("jp.co.obmetra.service.ui.FilterFragment", destinations.first())
    }
}
