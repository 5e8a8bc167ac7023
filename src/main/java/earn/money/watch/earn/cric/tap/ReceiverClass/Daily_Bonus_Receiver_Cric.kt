/*
 * Handles the boot broadcast and the repeating alarm it schedules for itself. Once at least one
 * whole day has passed since the time stored under RewardKeys.dailyBonusKey, it clears that time
 * and its flag, disables itself and posts a notification that opens MainActivity_Cric. On boot it
 * re-arms the alarm only while dailyBonusTimeValueKey holds "1". onReceive has to run first,
 * because it sets con, which both private methods read.
 */
package earn.money.watch.earn.cric.tap.ReceiverClass

import android.app.AlarmManager
import android.app.Notification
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
import java.util.Date

class Daily_Bonus_Receiver_Cric : BroadcastReceiver() {

    lateinit var Daily_Bonus_Receiver_Intent: Intent
    lateinit var Notificationmanager: NotificationManager
    lateinit var builder: NotificationCompat.Builder
    lateinit var con: Context

    override fun onReceive(context: Context, intent: Intent) {
        this.con = context
        // Any failure while re-arming on boot is swallowed here, so the interval check below still
        // runs.
        try {
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                val dailyBonusTimeValue = PrefsHelper.getString(con, RewardKeys.dailyBonusTimeValueKey, "")
                // If the helper returns null, !! throws into the catch, which only skips the
                // re-arm.
                if (dailyBonusTimeValue!!.equals("1", ignoreCase = true)) {
                    val alarmManager = con.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val alarmIntent = Intent(con, Daily_Bonus_Receiver_Cric::class.java)
                    // Request code 0 with no flags reuses a matching PendingIntent if one exists,
                    // so setRepeating replaces an earlier alarm for this receiver instead of
                    // adding a second one.
                    val pendingIntent = PendingIntent.getBroadcast(con, 0, alarmIntent, 0)
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000, pendingIntent)
                }
            }
        } catch (ignored: Exception) {
        }


        // Runs on every broadcast this receiver gets, whatever its action.
        checkDailyBonusInterval()
    }

    private fun checkDailyBonusInterval() {
        val Daily_Bonus_Calendar = Calendar.getInstance()
        // The pattern carries no zone, so both times use the device's default zone, and
        // milliseconds are dropped.
        val df = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        // Now is formatted and parsed again below, so it goes through the same pattern as the
        // stored value.
        val Current_Date = df.format(Daily_Bonus_Calendar.time)
        val Date_Time = PrefsHelper.getString(con, RewardKeys.dailyBonusKey, "")
        val d1: Date?
        val d2: Date?
        try {
            // If the stored text is null or doesn't fit the pattern, parse throws and the catch
            // leaves every value as it is.
            d1 = df.parse(Date_Time)
            d2 = df.parse(Current_Date)
            val different = d2!!.time - d1!!.time

            // whole days (86400000 ms each) since the stored time
            val elapsedDays = different / DateUtils.DAY_IN_MILLIS

            // Integer division truncates. Stored 10:00:00 and now 09:59:59 the next day gives
            // 86,399,000 ms, which is 0 days, so nothing happens; one second later it is 1. A
            // stored time later than now gives a negative count and is skipped.
            if (elapsedDays >= 1) {
                // Clearing the flag keeps a later boot from re-arming the alarm. Clearing the time
                // leaves nothing to compare against until a new time is saved.
                PrefsHelper.saveString(con, RewardKeys.dailyBonusTimeValueKey, "")
                PrefsHelper.saveString(con, RewardKeys.dailyBonusKey, "")

                val pm = con.packageManager
                val componentName = ComponentName(con, Daily_Bonus_Receiver_Cric::class.java)
                // A disabled component gets no further alarm or boot broadcasts until it is
                // enabled again. DONT_KILL_APP keeps the running process alive.
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

                showDailyBonusNotification()
            }

        } catch (e1: Exception) {
            e1.printStackTrace()
        }

    }

    private fun showDailyBonusNotification() {
        Daily_Bonus_Receiver_Intent = Intent(con, MainActivity_Cric::class.java)
        Daily_Bonus_Receiver_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val resultPendingIntent = PendingIntent.getActivity(con, 0, Daily_Bonus_Receiver_Intent, PendingIntent.FLAG_UPDATE_CURRENT)
        builder = NotificationCompat.Builder(con).setSmallIcon(R.mipmap.ic_launcher).setContentTitle("Daily Bonus").setContentText("Hurry up !!! Now Collect again Daily Bonus!!").setContentIntent(resultPendingIntent)
                .setAutoCancel(true)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.setSound(soundUri)
        // Wait 1000 ms, then vibrate 1000 ms. On 8.0 and newer the channel's own pattern takes
        // over.
        builder.setVibrate(longArrayOf(1000, 1000))

        Notificationmanager = con.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Android 8.0 and newer need a notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val adminChannelName = "Daily Bonus"
            val adminChannelDescription = "Hurry up !!! Now Collect again Daily Bonus!!"
            val adminChannelImportance = NotificationManager.IMPORTANCE_DEFAULT

            // If a channel with this id already exists, creating it again updates only its name
            // and description, not its lights, vibration or importance.
            val notificationChannel = NotificationChannel(channelId, adminChannelName, adminChannelImportance)
            notificationChannel.enableLights(true)
            notificationChannel.description = adminChannelDescription
            notificationChannel.lightColor = Color.RED
            // VISIBILITY_PRIVATE hides the text of the notification on a secure lock screen.
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            builder.setChannelId(channelId)
            Notificationmanager.createNotificationChannel(notificationChannel)
        }

        // LuckyWheelReceiver_Cric also posts with id 12, so whichever notification is posted later
        // replaces the other.
        Notificationmanager.notify(12, builder.build())
    }

    companion object {
        private val channelId = "10003"
    }
}
