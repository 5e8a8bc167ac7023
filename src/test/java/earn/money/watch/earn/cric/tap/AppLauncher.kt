/*
 * Walks the app screen by screen under Robolectric, starting from the package's launch intent and
 * following each intent the current screen starts. For each screen it builds the activity, then
 * runs the main looper for five seconds so that delayed posts fire. It then prints the screen's
 * visible texts, the lines logged under the ad tag and the latest toast. The loop ends when a
 * screen starts nothing.
 */
package earn.money.watch.earn.cric.tap

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as Android does (README: the start command): the manifest's launcher activity,
 * after the Application, then each screen that one opens, printing what every screen shows.
 * Not named *Test, so the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: " + app.javaClass.name)
        // Null when the package has no launcher activity, in which case nothing is printed past
        // the application name.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            println("Screen: " + screen.simpleName)
            texts(activity.window.decorView).forEach { println("  " + it) }
            ShadowLog.getLogsForTag("StartAppAd").forEach { println("  ad: " + it.msg) }
            // Cleared after printing so that the next screen lists only its own ad lines.
            ShadowLog.clear()
            ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * Depth-first over the view tree. A hidden group hides its whole subtree. EditText is tested
     * before TextView because it is a subclass, so a field shows its hint instead of its text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is EditText -> listOf("[field: " + view.hint + "]")
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
