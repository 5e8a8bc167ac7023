/*
 * Tests the path from launch to home. The application starts the ad SDK. The splash waits five
 * seconds and routes by emailValueKey. Login validates and stores the email, and the invite-code
 * dialog then either credits 400 coins or is skipped. Both outcomes of the dialog set
 * referralCodeValueKey, after which a later login goes straight home.
 */
package earn.money.watch.earn.cric.tap

import android.widget.EditText
import earn.money.watch.earn.cric.tap.ActivityClass.LoginActivity_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.MainActivity_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.SpleshActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import unnamed.RewardKeys

/** Jobs 1-3: the start, the splash, login and the invite code. */
class StartTest : AppTest() {
    @Test
    fun launcherStartsAdSdkThenSplashOpensLoginAfterFiveSeconds() {
        // The Application starts the ad SDK before any activity, so its log line is already there.
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").any { it.msg.startsWith("init YOUR_APP_ID") })
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SpleshActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SpleshActivity::class.java, launch).setup().get()
        // Nothing has started after four seconds and login starts in the fifth, which pins the
        // delay at five seconds.
        idle(4)
        assertNull(started(splash))
        idle(1)
        assertEquals(LoginActivity_Cric::class.java, started(splash))
    }

    @Test
    fun splashSendsStoredLoginHomeAndStaysOffline() {
        // With the login flag set, the splash goes home instead of to login.
        setPref(RewardKeys.emailValueKey, "1")
        val splash = open(SpleshActivity::class.java)
        idle(5)
        assertEquals(MainActivity_Cric::class.java, started(splash))

        // When offline, the splash shows the connection toast and starts nothing.
        offline()
        val offlineSplash = open(SpleshActivity::class.java)
        idle(5)
        assertEquals("Please Check Your Internet Connection", toast())
        assertNull(started(offlineSplash))
    }

    @Test
    fun loginChecksTheEmailThenStoresItAndAsksForAnInviteCode() {
        // LoginActivity_Cric's @OnClick names both ids by number.
        assertEquals(listOf(2131230785, 2131230934), listOf(R.id.et_email_cric, R.id.tv_login_cric))
        val login = open(LoginActivity_Cric::class.java)
        val email = login.view<EditText>(R.id.et_email_cric)
        click(login, R.id.tv_login_cric)
        assertEquals("Enter Email Address", toast())
        // An address with no domain fails the format check, and nothing is stored.
        email.setText("someone@")
        click(login, R.id.tv_login_cric)
        assertEquals("Enter Valid Email Address", toast())
        assertEquals("", pref(RewardKeys.emailValueKey))

        // The surrounding spaces are trimmed before the address is stored.
        email.setText(" someone@example.com ")
        click(login, R.id.tv_login_cric)
        assertEquals("Login Successfully", toast())
        assertEquals("1", pref(RewardKeys.emailValueKey))
        assertEquals("someone@example.com", pref(RewardKeys.emailKey))
        assertTrue(dialog().isShowing)
        // Only checks that the shown dialog holds the referral field; the !! fails otherwise.
        dialogView<EditText>(R.id.et_referral_code)
    }

    @Test
    fun inviteCodeIsCheckedAndTheRightOneEarns400Coins() {
        val login = loggedIn()
        val code = dialogView<EditText>(R.id.et_referral_code)
        // An empty code and a wrong code each give their own toast; only the cric_referral_code
        // string marks the code redeemed.
        click(dialogText(R.id.tv_redeem))
        assertEquals("Enter Invite Code", toast())
        code.setText("WRONG")
        click(dialogText(R.id.tv_redeem))
        assertEquals("Enter Correct Invite Code", toast())

        code.setText(login.getString(R.string.cric_referral_code))
        click(dialogText(R.id.tv_redeem))
        assertEquals("1", pref(RewardKeys.referralCodeValueKey))
        // Next after a redeemed code credits 400 to an empty balance, opens home and finishes
        // login.
        click(dialogText(R.id.tv_next))
        assertEquals("400", pref(RewardKeys.appPointKey))
        assertEquals(MainActivity_Cric::class.java, started(login))
        assertTrue(login.isFinishing)
    }

    @Test
    fun skippingTheInviteCodeGoesHomeWithoutCoins() {
        val login = loggedIn()
        // Skip also sets referralCodeValueKey but adds no coins, so the balance stays unset.
        click(dialogText(R.id.tv_skip))
        assertEquals(MainActivity_Cric::class.java, started(login))
        assertEquals("1", pref(RewardKeys.referralCodeValueKey))
        assertEquals("", pref(RewardKeys.appPointKey))

        // Once the code step is done, a later login goes home straight away.
        val again = loggedIn()
        assertEquals(MainActivity_Cric::class.java, started(again))
    }

    private fun loggedIn(): LoginActivity_Cric {
        val login = open(LoginActivity_Cric::class.java)
        login.view<EditText>(R.id.et_email_cric).setText("someone@example.com")
        click(login, R.id.tv_login_cric)
        return login
    }
}
