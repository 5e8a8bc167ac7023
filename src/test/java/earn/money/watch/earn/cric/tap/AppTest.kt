/*
 * Base class for the app's Robolectric tests. It provides helpers that start activities, click
 * views and drain the main looper. Other helpers read what the app shows through Robolectric
 * shadows (dialogs, toasts, alarms, notifications, started activities) and what it stores through
 * PrefsHelper. Every click goes through click, which idles the looper at once so posted work lands
 * before the next assertion. Times written with storedTimeAgo are compared against the wait the
 * app prints, through assertWait.
 */
package earn.money.watch.earn.cric.tap

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import butterknife.internal.DebouncingOnClickListener
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.PrefsHelper

/** What the tests share: starting screens, clicking, and reading what the app shows and stores. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** ButterKnife swallows clicks until a posted runnable re-enables them; no test may inherit that. */
    @Before
    fun enableClicks() {
        // The field is static, which is why setBoolean is given null as the instance.
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    /**
     * Zero seconds still runs the tasks already due, which is what click and broadcast rely on.
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * setup drives the activity through create, start and resume and makes it visible, so its
     * views and first dialogs exist on return.
     */
    fun <T : Activity> open(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun click(activity: Activity, id: Int) = click(activity.view<View>(id))

    /**
     * The !! turns a missing id into an immediate failure instead of a null view later.
     */
    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun <T : View> dialogView(id: Int): T = dialog().findViewById<T>(id)!!

    fun dialogText(id: Int): TextView = dialogView(id)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Pops the next started intent, so each intent can be read once; returns null when the
     * activity started nothing.
     */
    fun started(activity: Activity): Class<*>? =
        shadowOf(activity).nextStartedActivity?.component?.let { Class.forName(it.className) }

    /**
     * Missing keys read as the empty string, which the tests use to mean unset.
     */
    fun pref(key: String): String? = PrefsHelper.getString(app, key, "")

    fun setPref(key: String, value: String) = PrefsHelper.saveString(app, key, value)

    fun coins(activity: Activity): String = activity.view<TextView>(R.id.tv_app_coin).text.toString()

    val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        idle()
    }

    fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /** A time stored the way the app stores it, the given milliseconds ago. */
    fun storedTimeAgo(millis: Long): String =
        SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Calendar.getInstance().timeInMillis - millis)

    /** The shown dialog's text is the message, then "h : m : s" left: about the expected wait. */
    fun assertWait(descId: Int, message: String, expectedMillis: Long) {
        // Destructuring needs at least two parts from the split, so a dialog without the blank
        // line fails here.
        val (text, left) = dialogText(descId).text.split("\n\n")
        assertEquals(message, text)
        val (h, m, s) = left.split(" : ").map { it.toLong() }
        // Accepts from 10 s under the expected wait up to exactly it, covering the dropped
        // milliseconds and the time the test takes; 18 h 30 min expected accepts 18:29:50 through
        // 18:30:00.
        assertTrue(((h * 60 + m) * 60 + s) * 1000 in expectedMillis - 10_000..expectedMillis)
    }

    companion object {
        const val HOUR = 3_600_000L
    }
}
