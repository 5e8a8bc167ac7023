/*
 * Runs a lucky-wheel screen where the user spins for coins, with the spin count, coin total and
 * cooldown start kept in shared preferences. A tap checks the network and any running cooldown,
 * then spinWheel draws a weighted prize, animates the wheel to its slice and opens the win dialog
 * when the animation ends. The dialog's Done button credits the prize, lowers the stored spin
 * count and, after the last spin, stamps the time, schedules the receiver and starts a rewarded
 * video. checkSpinTime measures the stamp against a two-hour wait, either spinning again or
 * showing the time still left.
 */
package earn.money.watch.earn.cric.tap.ActivityClass

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.VideoListener
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

import earn.money.watch.earn.cric.tap.R
import earn.money.watch.earn.cric.tap.ReceiverClass.LuckyWheelReceiver_Cric

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random

import unnamed.InterstitialAdHelper
import unnamed.NetworkUtils
import unnamed.PrefsHelper
import unnamed.ProgressHelper
import unnamed.RewardKeys
import unnamed.WeightedItem

class LuckyWheelClass_Cric : AppCompatActivity() {

    /**
     * Held in the companion, so the prize list and the last drawn prize are shared by every
     * instance of this activity; selectedPrize must be set by spinWheel before the win dialog or
     * addPrizeToCoins reads it.
     */
    companion object {
        private val prizes = java.util.ArrayList(WeightedItem.createDefaultItems())
        private var selectedPrize: WeightedItem? = null
    }

    /**
     * Start angle of the next animation, kept within 0 until 360 so each spin begins where the
     * last one visibly stopped.
     */
    private var currentRotation: Float = 0f

    private val rng = Random()

    /**
     * Set to the activity itself in onCreate; the dialog fields below are created again each time
     * their dialog is shown.
     */
    lateinit var activity_context: Context
    lateinit var Lucky_Spin_Win: Dialog
    lateinit var Lucky_Spin_Time_Left: Dialog
    lateinit var Lucky_Spin_Done: TextView
    lateinit var Lucky_Spin_Desc: TextView

    @BindView(R.id.iv_back)
    lateinit var iv_back: ImageView
    @BindView(R.id.iv_luck_spin)
    lateinit var iv_luck_spin: ImageView
    @BindView(R.id.tv_activity_title)
    lateinit var tv_activity_title: TextView
    @BindView(R.id.tv_app_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.tv_lucky_spin_now)
    lateinit var tv_lucky_spin_now: TextView
    @BindView(R.id.tv_spin_left)
    lateinit var tv_spin_left: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.lucky_spin_cric)
        ButterKnife.bind(this)
        activity_context = this

        tv_activity_title.text = "Lucky Spin"

        // Set no of lucky spin available
        if (PrefsHelper.getString(activity_context, RewardKeys.luckySpinValueKey, "")!!.equals("", ignoreCase = true))
            // No stored count yet means neither spin has been used; the stored value then goes "1"
            // and later "0" as Done is pressed.
            tv_spin_left.text = "Spin Left : 2"
        else {
            tv_spin_left.text = "Spin Left : " + PrefsHelper.getString(activity_context, RewardKeys.luckySpinValueKey, "")!!
        }

        InterstitialAdHelper.showInterstitialAd(activity_context)

        // Check whether a spin cooldown is running
        if (PrefsHelper.getString(activity_context, RewardKeys.spinTimeValueKey, "")!!.equals("1", ignoreCase = true)) {
            // A cooldown flag left from an earlier visit is checked at once, so the screen opens
            // straight into the wait dialog or a fresh spin.
            checkSpinTime()
        }

    }

    private fun showInterstitialAd() {
        InterstitialAdHelper.showInterstitialAd(activity_context)
    }

    @OnClick(R.id.iv_back, R.id.tv_lucky_spin_now)
    fun onClick(aView: View) {
        when (aView.id) {
            R.id.iv_back -> finish()
            R.id.tv_lucky_spin_now ->

                if (NetworkUtils.isNetworkAvailable(activity_context)) {
                    // Check whether a spin cooldown is running
                    if (PrefsHelper.getString(activity_context, RewardKeys.spinTimeValueKey, "")!!.equals("", ignoreCase = true))
                        spinWheel()
                    else
                        checkSpinTime()
                } else {
                    NetworkUtils.showNoInternetMessage(activity_context)
                }
        }
    }


    /**
     * Draws a prize by weight, then turns the wheel image three full turns plus the prize's slice.
     */
    private fun spinWheel() {
        // Determine a random prize
        val random = Math.random()
        var prize = prizes[0] // Fallback prize, just in case.
        var probabilityTally = 0.0
        // Probabilities are added up until the running sum passes the draw; with weights 0.5, 0.3,
        // 0.2 and a draw of 0.6, the sum 0.5 misses and 0.8 picks the second prize.
        for (candidate in prizes) {
            probabilityTally += candidate.probability
            if (random < probabilityTally) {
                prize = candidate
                break
            }
        }

        // Animate the wheel into the new portion
        val portionToSpinTo = -(prizes.indexOf(prize) * 360 / prizes.size) + 360 * 3
        val offSet = (360 / prizes.size).toFloat() // offset the arrow from line
        // Shadows the field, so the field is reached as this.currentRotation; with 8 prizes the
        // offset is 45 and the target 990 - 45 = 945.
        val currentRotation = portionToSpinTo.toFloat() - offSet

        selectedPrize = prize

        val rotateAnim = RotateAnimation(this.currentRotation, currentRotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        // Keeping the end state holds the wheel at the prize after the animation finishes instead
        // of snapping back.
        rotateAnim.isFillEnabled = true
        rotateAnim.fillBefore = true
        rotateAnim.fillAfter = true
        // The spin lasts between 1500 and 6499 ms.
        rotateAnim.duration = (rng.nextInt(5000) + 1500).toLong()
        rotateAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // The prize only appears once the wheel stops, so selectedPrize is already set.
                showWinDialog()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        iv_luck_spin.startAnimation(rotateAnim)

        // Stored modulo 360, so 945 becomes 225, which draws the same as 945 and keeps the next
        // start angle small.
        this.currentRotation = currentRotation % 360
    }

    //region Dialog Section
    private fun showWinDialog() {
        // Not cancelable, so Done is the only way out and always credits the prize.
        Lucky_Spin_Win = Dialog(activity_context)
        Lucky_Spin_Win.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Lucky_Spin_Win.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Lucky_Spin_Win.setContentView(R.layout.lucky_spin_win_coins)
        Lucky_Spin_Win.setCancelable(false)
        Lucky_Spin_Desc = Lucky_Spin_Win.findViewById<View>(R.id.tv_lucky_spin_desc) as TextView
        Lucky_Spin_Desc.text = "You Have Earn + " + selectedPrize!!.amount.toString() + " Coins"
        Lucky_Spin_Done = Lucky_Spin_Win.findViewById<View>(R.id.tv_lucky_spin_done) as TextView
        Lucky_Spin_Done.setOnClickListener(View.OnClickListener {
            // Check whether this was the last available spin
            if (PrefsHelper.getString(activity_context, RewardKeys.luckySpinValueKey, "")!!.equals("1", ignoreCase = true)) {
                // Last spin used: the count drops to "0" and the cooldown starts from now.
                PrefsHelper.saveString(activity_context, RewardKeys.luckySpinValueKey, "0")
                tv_spin_left.text = "Spin Left : " + PrefsHelper.getString(activity_context, RewardKeys.luckySpinValueKey, "")!!
                val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                val calendar = Calendar.getInstance()
                val Spin_Time_Value = dateFormat.format(calendar.time)

                PrefsHelper.saveString(activity_context, RewardKeys.spinTimeValueKey, "1")
                // The stamp uses the same pattern checkSpinTime parses, so the two must stay in
                // step.
                PrefsHelper.saveString(activity_context, RewardKeys.spinKey, Spin_Time_Value)

                val alarmManager = activity_context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val alarmIntent = Intent(activity_context, LuckyWheelReceiver_Cric::class.java)
                var pendingIntent = PendingIntent.getBroadcast(activity_context, 0, alarmIntent, 0)
                // Fires the receiver from now on and then every 1000 ms, waking the device;
                // request code 0 and no flags.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000L, pendingIntent)
                // The receiver disables itself after each reminder, so each wait enables it again.
                activity_context.packageManager.setComponentEnabledSetting(ComponentName(activity_context, LuckyWheelReceiver_Cric::class.java),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

                Lucky_Spin_Win.dismiss()

                // The progress message stays until the rewarded video either loads or fails to
                // load.
                ProgressHelper.showProgress(activity_context, "Please wait video is loading.....")
                val startAppAd = StartAppAd(activity_context)

                // Completing the video does nothing extra; the prize is credited below whatever
                // the video does.
                startAppAd.setVideoListener(object : VideoListener {
                    override fun onVideoCompleted() {

                    }
                })

                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, object : AdEventListener {
                    override fun onReceiveAd(ad: Ad) {
                        startAppAd.showAd() // show the ad.
                        ProgressHelper.hideProgress()
                    }

                    override fun onFailedToReceiveAd(ad: Ad) {
                        ProgressHelper.hideProgress()
                    }
                })
            } else {
                // First spin of the pair: shows an interstitial and leaves one spin.
                showInterstitialAd()
                PrefsHelper.saveString(activity_context, RewardKeys.luckySpinValueKey, "1")
                tv_spin_left.text = "Spin Left : " + PrefsHelper.getString(activity_context, RewardKeys.luckySpinValueKey, "")!!
                Lucky_Spin_Win.dismiss()
            }
            // Add prize amount to the total coins
            addPrizeToCoins()
            // Refreshes the label from the saved total after addPrizeToCoins has written it.
            tv_coin.text = PrefsHelper.getString(activity_context, RewardKeys.appPointKey, "0") + " Coins"
        })
        Lucky_Spin_Win.show()
    }

    private fun addPrizeToCoins() {
        // The total is kept as text; a value that isn't a whole number makes toInt throw here.
        var coins: Int = PrefsHelper.getString(activity_context, RewardKeys.appPointKey, "0")!!.toInt()
        coins = (coins + selectedPrize!!.amount)
        PrefsHelper.saveString(activity_context, RewardKeys.appPointKey, "" + coins)

    }

    /**
     * Compares the stored spin stamp with now and spins again once two hours have passed, else
     * shows the wait.
     */
    private fun checkSpinTime() {
        var date1: Date? = null
        var date2: Date? = null

        val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        val calendar = Calendar.getInstance()
        // Formatting now and parsing it back drops milliseconds, so both times have whole-second
        // precision.
        val strDate = dateFormat.format(calendar.time)

        val spin_time = PrefsHelper.getString(activity_context, RewardKeys.spinKey, "")

        try {
            // If the stamp is blank or unparsable the exception is printed and no dialog or spin
            // follows.
            date1 = dateFormat.parse(spin_time)
            date2 = dateFormat.parse(strDate)

            // A stamp of 10:00:00 read at 11:15:30 gives 4,530,000 ms, split as 1 hour, 15 minutes
            // and 30 seconds; hours are not wrapped at 24.
            val difference = date2!!.time - date1!!.time
            val seconds = difference / 1000 % 60
            val minutes = difference / (60 * 1000) % 60
            val hours = difference / (60 * 60 * 1000)

            if (hours >= 2) {
                // Clearing both keys ends the cooldown so the next tap spins directly.
                PrefsHelper.saveString(activity_context, RewardKeys.spinTimeValueKey, "")
                PrefsHelper.saveString(activity_context, RewardKeys.spinKey, "")
                // The last prize was credited by its Done; the new spin's Done credits its own.
                spinWheel()
            } else {
                // Under two hours, so hours is 0 or 1 here.
                showTimeLeftDialog(hours, minutes, seconds)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Turns elapsed time into time left; the incoming values are shadowed by the remaining ones
     * inside the try.
     */
    private fun showTimeLeftDialog(hours: Long, minutes: Long, seconds: Long) {
        Lucky_Spin_Time_Left = Dialog(activity_context)
        Lucky_Spin_Time_Left.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Lucky_Spin_Time_Left.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Lucky_Spin_Time_Left.setContentView(R.layout.lucky_spin_time_left)
        Lucky_Spin_Time_Left.setCancelable(false)
        Lucky_Spin_Desc = Lucky_Spin_Time_Left.findViewById<View>(R.id.tv_lucky_spin_desc) as TextView

        // Values are not zero-padded, which the HH:mm:ss parser still accepts; 1:15:30 is an
        // example.
        val elapsedTime = hours.toString() + ":" + minutes + ":" + seconds
        val sdf = SimpleDateFormat("HH:mm:ss")
        try {
            val date1 = sdf.parse(elapsedTime)
            // Both times parse against the same base day, so their difference is 02:00:00 minus
            // the elapsed time, here 44 minutes 30 seconds.
            val date2 = sdf.parse("02:00:00")

            // Remaining time until the 2 hour cooldown ends
            val difference = date2!!.time - date1!!.time
            val seconds = difference / 1000 % 60
            val minutes = difference / (60 * 1000) % 60
            // For the example this displays "0 : 44 : 30".
            val hours = difference / (60 * 60 * 1000) % 24

            Lucky_Spin_Desc.text = "Sorry! try to next spin after \n\n" + hours + " : " + minutes + " : " + seconds

        } catch (e: Exception) {
            e.printStackTrace()
        }

        Lucky_Spin_Done = Lucky_Spin_Time_Left.findViewById<View>(R.id.tv_lucky_spin_done) as TextView
        Lucky_Spin_Done.setOnClickListener(View.OnClickListener {
            // Done closes the whole screen, not just the dialog.
            finish()
            Lucky_Spin_Time_Left.dismiss()
        })
        Lucky_Spin_Time_Left.show()
    }
    //endregion

    override fun onResume() {
        super.onResume()
        // Reloads the coin total on every return to the screen, including after the rewarded video
        // closes.
        tv_coin.text = PrefsHelper.getString(activity_context, RewardKeys.appPointKey, "0") + " Coins"
    }

    override fun onPause() {
        // Only the superclass behaviour runs here and in onDestroy.
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
