/*
 * Handles the boot broadcast and its own repeating alarm. Once at least two whole hours have
 * passed since the time stored under RewardKeys.spinKey, it clears that time, the spin flag and
 * luckySpinValueKey, disables itself and posts a notification that opens MainActivity_Cric.
 * onReceive sets ctx before anything else, and both private methods depend on it. The pattern
 * matches Daily_Bonus_Receiver_Cric apart from the interval, the extra cleared key and the
 * channel.
 */
package earn.money.watch.earn.cric.tap.ReceiverClass

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.text.format.DateUtils
import android.support.v4.app.NotificationCompat
import earn.money.watch.earn.cric.tap.ActivityClass.MainActivity_Cric
import earn.money.watch.earn.cric.tap.R
import unnamed.PrefsHelper
import unnamed.RewardKeys
import java.text.SimpleDateFormat
import java.util.Calendar

class LuckyWheelReceiver_Cric : BroadcastReceiver() {

    lateinit var Lucky_Spin_Receiver_Intent: Intent
    lateinit var notificationmanager: NotificationManager
    lateinit var builder: NotificationCompat.Builder
    lateinit var ctx: Context

    override fun onReceive(context: Context, intent: Intent) {
        this.ctx = context
        try {
            // On boot, the alarm is set again only while spinTimeValueKey holds "1".
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                val spinTimeValue = PrefsHelper.getString(ctx, RewardKeys.spinTimeValueKey, "")
                // A null from the helper makes !! throw into the catch below, which skips only the
                // re-arm.
                if (spinTimeValue!!.equals("1", ignoreCase = true)) {
                    val alarmManager = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val alarmIntent = Intent(ctx, LuckyWheelReceiver_Cric::class.java)
                    // Request code 0 with no flags matches an existing PendingIntent for this
                    // receiver, so the new alarm replaces the old one rather than stacking with
                    // it.
                    val pendingIntent = PendingIntent.getBroadcast(ctx, 0, alarmIntent, 0)
                    // The first broadcast is due at once on the wall clock and wakes the device.
                    // Repeats follow at the 1000 ms interval passed here.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000, pendingIntent)
                }
            }
        } catch (ignored: Exception) {
        }

        // This check runs for boot and alarm broadcasts alike.
        checkLuckySpinInterval()

    }

    private fun checkLuckySpinInterval() {
        val Lucky_Spin_calendar = Calendar.getInstance()
        // Times are read in the device's default zone, to the second.
        val df = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        val Current_Date = df.format(Lucky_Spin_calendar.time)
        // If this text is null or doesn't match the pattern, parse throws below, and nothing is
        // reset or posted.
        val Date_Time = PrefsHelper.getString(ctx, RewardKeys.spinKey, "")

        try {
            val d1 = df.parse(Date_Time)
            val d2 = df.parse(Current_Date)
            val different = d2!!.time - d1!!.time

            // whole hours (3600000 ms each) since the stored time
            val elapsedHours = different / DateUtils.HOUR_IN_MILLIS
            // Whole hours are truncated. Stored 10:00:00 and now 11:59:59 gives 7,199,000 ms,
            // which is 1 hour, so nothing happens. At 12:00:00 it is 2, and the spin resets. A
            // stored time in the future gives a negative value and is skipped.
            if (elapsedHours >= 2) {
                // Emptying the flag means a later boot won't schedule the alarm again.
                PrefsHelper.saveString(ctx, RewardKeys.spinTimeValueKey, "")
                PrefsHelper.saveString(ctx, RewardKeys.spinKey, "")
                // Unlike the daily bonus, this also clears luckySpinValueKey.
                PrefsHelper.saveString(ctx, RewardKeys.luckySpinValueKey, "")

                val pm = ctx.packageManager
                val componentName = ComponentName(ctx, LuckyWheelReceiver_Cric::class.java)
                // Once disabled, this receiver stops getting broadcasts until it is re-enabled.
                // DONT_KILL_APP spares the running process.
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

                showLuckySpinNotification()
            }

        } catch (e1: Exception) {
            e1.printStackTrace()
        }

    }

    private fun showLuckySpinNotification() {
        Lucky_Spin_Receiver_Intent = Intent(ctx, MainActivity_Cric::class.java)
        Lucky_Spin_Receiver_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT with request code 0 matches the activity PendingIntent from the
        // daily bonus receiver, because both target MainActivity_Cric.
        val resultPendingIntent = PendingIntent.getActivity(ctx, 0, Lucky_Spin_Receiver_Intent, PendingIntent.FLAG_UPDATE_CURRENT)
        builder = NotificationCompat.Builder(ctx).setSmallIcon(R.mipmap.ic_launcher).setContentTitle("Lucky Spin").setContentText("Hurry up !!! Now Collect again lucky spin Bonus Coins!!").setContentIntent(resultPendingIntent)
                .setAutoCancel(true)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.setSound(soundUri)
        // Wait 1000 ms, then vibrate 1000 ms. On 8.0 and newer the channel's pattern applies
        // instead.
        builder.setVibrate(longArrayOf(1000, 1000))

        notificationmanager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Android 8.0 and newer need a notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val adminChannelName = "Lucky Spin"
            val adminChannelDescription = "Hurry up !!! Now Collect again lucky spin Bonus Coins!!"
            val adminChannelImportance = NotificationManager.IMPORTANCE_DEFAULT
            // Creating this channel again later changes only its name and description. Lights,
            // vibration and importance stay as first set. Unlike the daily bonus channel, no lock
            // screen visibility is set.
            val notificationChannel = NotificationChannel(channelId, adminChannelName, adminChannelImportance)
            notificationChannel.enableLights(true)
            notificationChannel.description = adminChannelDescription
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            builder.setChannelId(channelId)
            notificationmanager.createNotificationChannel(notificationChannel)
        }

        // Id 12 is shared with Daily_Bonus_Receiver_Cric, so the later of the two notifications
        // replaces the earlier one.
        notificationmanager.notify(12, builder.build())
    }

    companion object {
        /**
         * Differs from the daily bonus channel id, so each reward gets its own channel in system
         * settings.
         */
        private val channelId = "10008"
    }
}
