/*
 * Tests the two video screens, invite sharing, the offerwall and app-of-the-day screens, the
 * custom font view and StringUtils.equalsIgnoreCaseIf. Ad behaviour is read from the ad log tag.
 * adsShown keeps the lines ending in " shown", so tests can compare which ads appeared and in what
 * order. Both video screens use the same view ids and flow, so watchToTheEnd runs one set of
 * checks on each.
 */
package earn.money.watch.earn.cric.tap

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import earn.money.watch.earn.cric.tap.ActivityClass.AppoftheDayClass_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.GreatVideoClass_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.InviteFriendsClass_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.OfferWallTask_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.WatchVideoClass_Cric
import earn.money.watch.earn.cric.tap.ConstantClass.CoustomTextView_Cric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.RewardKeys
import unnamed.StringUtils

/** Jobs 9-12 and 14-16: videos, invite, offerwall, app of the day, ads, the font view, StringUtils. */
class VideoAndMoreTest : AppTest() {
    @Test
    fun greatVideoWatchedToTheEndEarns30Coins() = watchToTheEnd(GreatVideoClass_Cric::class.java, "Great Video")

    @Test
    fun watchVideoWatchedToTheEndEarns30Coins() = watchToTheEnd(WatchVideoClass_Cric::class.java, "Watch Video")

    /**
     * The tap shows a loading dialog, and idling lets the load finish and close it. An
     * interstitial and then a rewarded video are shown. Done then credits 30 coins, so 100 becomes
     * 130.
     */
    private fun watchToTheEnd(screenClass: Class<out Activity>, title: String) {
        setPref(RewardKeys.appPointKey, "100")
        val screen = open(screenClass)
        assertEquals(title, screen.view<TextView>(R.id.tv_activity_title).text.toString())
        // performClick without idling, so the loading dialog can be checked before the load
        // completes.
        screen.view<TextView>(R.id.tv_watch_great_video).performClick()
        val progress = dialog() as ProgressDialog
        assertTrue(progress.isShowing)
        assertEquals("Please wait video is loading.....", shadowOf(progress).message.toString())
        idle()
        assertFalse(progress.isShowing)
        assertEquals(listOf("interstitial shown", "rewarded video shown"), adsShown())
        click(dialogText(R.id.tv_great_video_done))
        assertEquals("130", pref(RewardKeys.appPointKey))
        assertEquals("130 Coins", coins(screen))
        // Done shows one more interstitial after crediting.
        assertEquals("interstitial shown", adsShown().last())
    }

    @Test
    fun aFailedLoadOrNoNetworkCreditsNothing() {
        // The starting network is put back at the end of each pass, so the next screen begins
        // online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetworkInfo
        for (screenClass in listOf(GreatVideoClass_Cric::class.java, WatchVideoClass_Cric::class.java)) {
            // Resets the click debounce before each screen, as @Before does once per test.
            enableClicks()
            val screen = open(screenClass)
            screen.view<TextView>(R.id.tv_watch_great_video).performClick()
            val progress = dialog()
            // Going offline after the tap but before idling makes the load fail. The dialog
            // closes, and no new dialog replaces it.
            offline()
            idle()
            assertFalse(progress.isShowing)
            assertSame(progress, dialog())
            // A second tap while offline only shows the toast. No new loading dialog appears and
            // no coins are stored.
            click(screen, R.id.tv_watch_great_video)
            assertEquals("Please Check Your Internet Connection", toast())
            assertSame(progress, dialog())
            assertEquals("", pref(RewardKeys.appPointKey))
            shadowOf(connectivity).setActiveNetworkInfo(network)
        }
    }

    @Test
    fun inviteSharesTheAppNameCodeAndStoreLink() {
        val invite = open(InviteFriendsClass_Cric::class.java)
        // The share goes through a chooser. Its wrapped intent's text starts with the app name,
        // contains the invite code and ends with this package's store page.
        click(invite, R.id.tv_invite_friends)
        val chooser = shadowOf(invite).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(app.getString(R.string.app_name)))
        assertTrue(text.contains("Enter this Invitation Code " + app.getString(R.string.cric_referral_code)))
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + app.packageName))
    }

    @Test
    fun offerwallAndAppOfTheDayShowTitleBalanceAnInterstitialAndGoBack() {
        setPref(RewardKeys.appPointKey, "70")
        // Each screen shows its title and the stored balance and shows one interstitial on
        // opening. Back finishes it.
        for ((screenClass, title) in listOf(OfferWallTask_Cric::class.java to "Offerwall", AppoftheDayClass_Cric::class.java to "App Task")) {
            enableClicks()
            // Cleared for each screen so that adsShown sees only this opening's interstitial.
            ShadowLog.clear()
            val screen = open(screenClass)
            assertEquals(title, screen.view<TextView>(R.id.tv_activity_title).text.toString())
            assertEquals("70 Coins", coins(screen))
            assertEquals(listOf("interstitial shown"), adsShown())
            click(screen, R.id.iv_back)
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun layoutTextViewsUseTheAppFont() {
        val title = open(OfferWallTask_Cric::class.java).view<TextView>(R.id.tv_activity_title)
        assertTrue(title is CoustomTextView_Cric)
        // The layout inflates CoustomTextView_Cric, whose typeface is loaded from a file named
        // KABELBN.TTF.
        assertTrue(shadowOf(title.typeface).fontDescription.familyName.endsWith("KABELBN.TTF"))
    }

    @Test
    fun equalsIgnoreCaseIfMatchesNullOnlyWithNullAndCaseOnlyWhenAsked() {
        assertTrue(StringUtils.equalsIgnoreCaseIf(null, null, false))
        assertFalse(StringUtils.equalsIgnoreCaseIf(null, "a", true))
        assertFalse(StringUtils.equalsIgnoreCaseIf("a", null, true))
        assertFalse(StringUtils.equalsIgnoreCaseIf("Coins", "coins", false))
        assertTrue(StringUtils.equalsIgnoreCaseIf("Coins", "coins", true))
        assertTrue(StringUtils.equalsIgnoreCaseIf("Coins", "Coins", false))
    }

    /**
     * Keeps messages ending in " shown", in the order they were logged.
     */
    private fun adsShown() = ShadowLog.getLogsForTag("StartAppAd").map { it.msg }.filter { it.endsWith(" shown") }
}
