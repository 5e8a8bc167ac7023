/*
 * Tests the lucky wheel screen, its prize weights and its reminder receiver. Two spins are
 * allowed. After the second, spinTimeValueKey is set to "1" and spinKey holds the time, which the
 * screen and the receiver compare with two hours. spun writes that state directly. takePrize lets
 * the wheel finish before it reads the prize from the dialog and confirms it.
 */
package earn.money.watch.earn.cric.tap

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import earn.money.watch.earn.cric.tap.ActivityClass.LuckyWheelClass_Cric
import earn.money.watch.earn.cric.tap.ReceiverClass.LuckyWheelReceiver_Cric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.RewardKeys
import unnamed.WeightedItem

/** Jobs 7 and 8: the lucky spin and its reminder. */
class LuckySpinTest : AppTest() {
    private val receiver get() = ComponentName(app, LuckyWheelReceiver_Cric::class.java)

    @Test
    fun twoSpinsCreditTheirPrizesThenTheWaitStarts() {
        val wheel = open(LuckyWheelClass_Cric::class.java)
        // A fresh wheel allows two spins and counts down with each one.
        assertEquals("Spin Left : 2", wheel.view<TextView>(R.id.tv_spin_left).text.toString())
        val first = spin(wheel)
        assertEquals("Spin Left : 1", wheel.view<TextView>(R.id.tv_spin_left).text.toString())
        assertEquals("$first Coins", coins(wheel))

        val second = spin(wheel)
        assertEquals("Spin Left : 0", wheel.view<TextView>(R.id.tv_spin_left).text.toString())
        // Both prizes add up in a balance that starts empty.
        assertEquals("${first + second}", pref(RewardKeys.appPointKey))
        assertEquals("1", pref(RewardKeys.spinTimeValueKey))
        assertTrue(pref(RewardKeys.spinKey)!!.isNotEmpty())
        // The second spin arms the one-second reminder, enables its receiver and shows a rewarded
        // video.
        assertEquals(1000L, alarms.peekNextScheduledAlarm()!!.interval)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(receiver))
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").any { it.msg == "rewarded video shown" })

        // A third try shows the wait dialog, and Done on it closes the screen.
        click(wheel, R.id.tv_lucky_spin_now)
        assertTrue(dialogText(R.id.tv_lucky_spin_desc).text.startsWith("Sorry! try to next spin after"))
        click(dialogText(R.id.tv_lucky_spin_done))
        assertTrue(wheel.isFinishing)
    }

    @Test
    fun waitIsTwoHoursLessTheTimeSinceAndEndsAfterTwoHours() {
        // Spun 45 min 10 s ago leaves 2 h minus 45 min 10 s, which is a wait of 1 h 14 min 50 s.
        spun(45 * 60_000 + 10_000)
        open(LuckyWheelClass_Cric::class.java)
        assertWait(R.id.tv_lucky_spin_desc, "Sorry! try to next spin after ", 1 * HOUR + 14 * 60_000 + 50_000)

        // Both exactly two hours and a day later count as over. Opening clears the wait state and
        // credits nothing itself. The wheel then spins without a click, so the balance from 0
        // equals that prize.
        for (ago in listOf(2 * HOUR, 25 * HOUR)) {
            ShadowDialog.reset()
            setPref(RewardKeys.appPointKey, "0")
            spun(ago)
            val wheel = open(LuckyWheelClass_Cric::class.java)
            assertEquals("0", pref(RewardKeys.appPointKey))
            assertEquals("", pref(RewardKeys.spinTimeValueKey))
            assertEquals("${takePrize()} Coins", coins(wheel))
        }
    }

    @Test
    fun prizesFollowTheirWeights() {
        val wheel = open(LuckyWheelClass_Cric::class.java)
        // Reflection reaches the private spinWheel and the static selectedPrize (read with
        // get(null)), drawing prizes without the animation or dialog.
        val spinWheel = LuckyWheelClass_Cric::class.java.getDeclaredMethod("spinWheel").apply { isAccessible = true }
        val selected = LuckyWheelClass_Cric::class.java.getDeclaredField("selectedPrize").apply { isAccessible = true }
        val counts = HashMap<Int, Int>()
        // Over 400 draws, only the six wheel amounts appear. 10 and 50 each exceed 100 and
        // together exceed 250, so those two must carry most of the weight.
        repeat(400) {
            spinWheel.invoke(wheel)
            val amount = (selected.get(null) as WeightedItem).amount
            counts[amount] = (counts[amount] ?: 0) + 1
        }
        assertTrue(counts.keys.all { it in setOf(120, 10, 20, 30, 40, 50) })
        assertTrue(counts[10]!! > 100 && counts[50]!! > 100 && counts[10]!! + counts[50]!! > 250)
    }

    @Test
    fun reminderFiresTwoHoursAfterTheSecondSpinAndBootRearmsIt() {
        // One minute short of two hours, the receiver keeps the state, and boot re-arms the alarm
        // because a spin is still pending.
        spun(2 * HOUR - 60_000)
        tick()
        assertEquals("1", pref(RewardKeys.spinTimeValueKey))
        broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(1000L, alarms.peekNextScheduledAlarm()!!.interval)

        // At two hours, the receiver clears all three keys, disables itself and posts the
        // notification.
        spun(2 * HOUR)
        tick()
        assertEquals("", pref(RewardKeys.spinTimeValueKey))
        assertEquals("", pref(RewardKeys.spinKey))
        assertEquals("", pref(RewardKeys.luckySpinValueKey))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(receiver))
        assertEquals("Lucky Spin", notifications().single().extras.getString("android.title"))
    }

    /** Spins the wheel, waits for it to stop, and takes the prize with Done. */
    private fun spin(wheel: LuckyWheelClass_Cric): Int {
        click(wheel, R.id.tv_lucky_spin_now)
        return takePrize()
    }

    /** Waits for the spinning wheel to stop and takes the prize with Done. */
    private fun takePrize(): Int {
        idle(7)
        // The dialog reads "You Have Earn + N Coins", and stripping both ends leaves N.
        val prize = dialogText(R.id.tv_lucky_spin_desc).text.toString()
            .removePrefix("You Have Earn + ").removeSuffix(" Coins").toInt()
        click(dialogText(R.id.tv_lucky_spin_done))
        return prize
    }

    private fun spun(millisAgo: Long) {
        // Reset to "0" together with the wait state; the receiver empties it when the wait ends.
        setPref(RewardKeys.luckySpinValueKey, "0")
        setPref(RewardKeys.spinTimeValueKey, "1")
        setPref(RewardKeys.spinKey, storedTimeAgo(millisAgo))
    }

    private fun tick() = broadcast(Intent(app, LuckyWheelReceiver_Cric::class.java))
}
