/*
 * Tests the daily bonus screen and its reminder receiver, which share state through two prefs.
 * Taking a bonus sets dailyBonusTimeValueKey to "1" and stores the time in dailyBonusKey. The
 * screen and the receiver both read these to decide whether a day has passed. took writes that
 * state directly so that a test can place the bonus at any time in the past. tick sends the
 * receiver the same broadcast its alarm delivers, at once.
 */
package earn.money.watch.earn.cric.tap

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import earn.money.watch.earn.cric.tap.ActivityClass.DailyBonus_Cric
import earn.money.watch.earn.cric.tap.ReceiverClass.Daily_Bonus_Receiver_Cric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.RewardKeys

/** Jobs 5 and 6: the daily bonus and its reminder. */
class DailyBonusTest : AppTest() {
    /**
     * A getter, so it is rebuilt against the current test's application each time.
     */
    private val receiver get() = ComponentName(app, Daily_Bonus_Receiver_Cric::class.java)

    @Test
    fun openNowThenDoneCreditsTheBonusAndArmsTheReminder() {
        val screen = open(DailyBonus_Cric::class.java)
        val bonus = screen.view<TextView>(R.id.tv_bonus_coins).text.toString().removeSuffix(" Coins")
        // The amount comes from a set of three, so the test reads the one shown and checks the
        // credit against it.
        assertTrue(bonus in setOf("10", "50", "30"))
        click(screen, R.id.tv_open_now)
        assertEquals("You have earn $bonus Coins", dialogText(R.id.tv_daily_bonus_desc).text.toString())
        click(dialogText(R.id.tv_daily_bonus_done))
        assertEquals(bonus, pref(RewardKeys.appPointKey))
        assertEquals("$bonus Coins", coins(screen))
        // Taking the bonus marks it pending and records its time; the next opening and the
        // receiver both check these.
        assertEquals("1", pref(RewardKeys.dailyBonusTimeValueKey))
        assertTrue(pref(RewardKeys.dailyBonusKey)!!.isNotEmpty())
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(receiver))
        val alarm = alarms.peekNextScheduledAlarm()!!
        // The reminder repeats every second, so the receiver's own time check decides when a day
        // is up.
        assertEquals(1000L, alarm.interval)
        assertEquals(receiver, shadowOf(alarm.operation).savedIntent.component)

        // A second opening with the same stored time shows the wait dialog, and Done on it closes
        // the screen.
        val again = open(DailyBonus_Cric::class.java)
        assertTrue(dialogText(R.id.tv_daily_bonus_desc).text.startsWith("Sorry! wait for next daily bonus"))
        click(dialogText(R.id.tv_daily_bonus_done))
        assertTrue(again.isFinishing)
    }

    @Test
    fun waitIsADayLessTheTimeSinceAndADayLaterCreditsAgain() {
        // Taken 5 h 30 min ago leaves 24 h minus 5 h 30 min, which is an 18 h 30 min wait.
        took(5 * HOUR + 30 * 60_000)
        open(DailyBonus_Cric::class.java)
        assertWait(R.id.tv_daily_bonus_desc, "Sorry! wait for next daily bonus", 18 * HOUR + 30 * 60_000)

        // Clears the recorded dialogs so that only dialogs from the next opening are read.
        ShadowDialog.reset()
        // A day and a second ago: opening clears both keys without crediting, so the balance stays
        // at 100 until Done adds the new bonus.
        took(24 * HOUR + 1000)
        setPref(RewardKeys.appPointKey, "100")
        val screen = open(DailyBonus_Cric::class.java)
        val bonus = screen.view<TextView>(R.id.tv_bonus_coins).text.toString().removeSuffix(" Coins").toInt()
        assertEquals("100", pref(RewardKeys.appPointKey))
        assertEquals("", pref(RewardKeys.dailyBonusTimeValueKey))
        assertEquals("", pref(RewardKeys.dailyBonusKey))
        assertEquals("You have earn $bonus Coins", dialogText(R.id.tv_daily_bonus_desc).text.toString())
        click(dialogText(R.id.tv_daily_bonus_done))
        assertEquals("${100 + bonus}", pref(RewardKeys.appPointKey))
    }

    @Test
    fun reminderFiresADayAfterTheBonusThenDisablesItself() {
        // One minute short of a day, the receiver leaves the state alone and posts nothing.
        took(24 * HOUR - 60_000)
        tick()
        assertEquals("1", pref(RewardKeys.dailyBonusTimeValueKey))
        assertTrue(notifications().isEmpty())

        // At exactly a day, the receiver clears both keys, disables its own component and posts
        // the notification.
        took(24 * HOUR)
        tick()
        assertEquals("", pref(RewardKeys.dailyBonusTimeValueKey))
        assertEquals("", pref(RewardKeys.dailyBonusKey))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(receiver))
        assertEquals("Daily Bonus", notifications().single().extras.getString("android.title"))
    }

    @Test
    fun bootRearmsTheReminderOnlyWhileABonusIsPending() {
        // With no bonus pending, boot arms nothing. After a bonus taken an hour ago, boot arms the
        // one-second alarm again.
        broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(alarms.peekNextScheduledAlarm())
        took(HOUR)
        broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(1000L, alarms.peekNextScheduledAlarm()!!.interval)
    }

    private fun took(millisAgo: Long) {
        setPref(RewardKeys.dailyBonusTimeValueKey, "1")
        setPref(RewardKeys.dailyBonusKey, storedTimeAgo(millisAgo))
    }

    private fun tick() = broadcast(Intent(app, Daily_Bonus_Receiver_Cric::class.java))
}
