package jp.co.obmetra.memberscardapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import server.StubServerRule

/**
 * The start command (README), not a test: surefire runs it only when named (`-Dtest=StartApp`).
 * Robolectric plays the host: it creates the Application from the manifest; this starts the
 * launcher activity, then each activity the app starts, and saves every screen under
 * target/screens/, against the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val dir = File("target/screens").apply { mkdirs() }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var shown: ActivityController<out Activity>? = null
        var count = 0
        while (intent != null && count < 20) {
            val name = intent.component?.className ?: break.also { println("not started (no activity of this app): $intent") }
            shown?.pause()?.stop()
            shown = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup()
            intent = next(app)
            val file = File(dir, "%02d-%s.png".format(++count, name.substringAfterLast('.')))
            save(shown.get(), file)
            println("screen: ${file.path}")
        }
    }

    /** Runs the main looper, as the app's work arrives, until it starts an activity or goes quiet. */
    private fun next(app: Application): Intent? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
