/*
 * Shows a splash layout, then after five seconds sends the user to the login screen when no email
 * is stored, or to the main screen when one is. Either move happens only when a network is
 * available. The delayed task runs on a handler owned by the activity, and onDestroy cancels it.
 */
package earn.money.watch.earn.cric.tap.ActivityClass

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity

import earn.money.watch.earn.cric.tap.R

import unnamed.NetworkUtils
import unnamed.PrefsHelper
import unnamed.RewardKeys

class SpleshActivity : AppCompatActivity() {
    lateinit var loginIntent: Intent
    lateinit var mainIntent: Intent
    lateinit var context: Context
    /**
     * The handler is created on the main thread, so the delayed block runs on the UI thread.
     */
    private val handler = Handler()

    protected override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.splesh_activity_cric)

        // After 5 seconds, check if the user is logged in
        handler.postDelayed({
            // context is assigned here, inside the block, and startLoginActivity and
            // startMainActivity rely on it being set first.
            context = this@SpleshActivity

            // Check whether a login value has been stored
            val email = PrefsHelper.getString(context, RewardKeys.emailValueKey, "")!!

            // An empty stored string, including the default returned when the key is absent,
            // counts as logged out.
            if (email.equals("", ignoreCase = true)) {
                // Nothing stored, user is not logged in
                if (NetworkUtils.isNetworkAvailable(context)) {
                    startLoginActivity()
                } else {
                    // When offline, the activity stays on the splash screen and no retry is
                    // scheduled.
                    NetworkUtils.showNoInternetMessage(context)
                }
            } else {
                // Value stored, user is logged in
                if (NetworkUtils.isNetworkAvailable(context)) {
                    startMainActivity()
                } else {
                    NetworkUtils.showNoInternetMessage(context)
                }
            }

        }, 5000)
    }

    override fun onDestroy() {
        // Passing null removes every pending callback, so the routing check never runs after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun startLoginActivity() {
        loginIntent = Intent(context, LoginActivity_Cric::class.java)
        startActivity(loginIntent)
        // finish removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    private fun startMainActivity() {
        mainIntent = Intent(context, MainActivity_Cric::class.java)
        startActivity(mainIntent)
        finish()
    }
}
