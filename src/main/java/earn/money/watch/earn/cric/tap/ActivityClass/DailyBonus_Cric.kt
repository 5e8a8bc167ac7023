/*
 * Runs the daily bonus screen, which offers a random reward of 10, 50 or 30 coins. Two preference
 * values carry state between visits: a flag that is empty until a bonus is taken and "1" after it,
 * and the time the bonus was taken. Open Now, when a network is available, either opens the win
 * dialog directly or runs the time check. The time check grants a new bonus after a full day and
 * otherwise shows the time left. Confirming a win stores the flag and time, adds the coins,
 * enables the bonus receiver and schedules a repeating alarm for it.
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
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import earn.money.watch.earn.cric.tap.R
import earn.money.watch.earn.cric.tap.ReceiverClass.Daily_Bonus_Receiver_Cric
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import unnamed.InterstitialAdHelper
import unnamed.NetworkUtils
import unnamed.PrefsHelper
import unnamed.RewardKeys

class DailyBonus_Cric : AppCompatActivity() {

    lateinit var activity_context: Context

    @BindView(R.id.iv_back)
    lateinit var iv_back: ImageView
    @BindView(R.id.tv_bonus_coins)
    lateinit var tv_bonus_coins: TextView
    @BindView(R.id.tv_open_now)
    lateinit var tv_open_now: TextView
    @BindView(R.id.tv_app_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.tv_activity_title)
    lateinit var tv_activity_title: TextView

    /**
     * Each dialog is built anew every time it is shown, and Daily_Bonus_Desc and Daily_Bonus_Done
     * point into whichever dialog was built last.
     */
    lateinit var Daily_Bonus_Left: Dialog
    lateinit var Daily_Bonus_Win: Dialog

    private var coin_arraylist: ArrayList<Int> = ArrayList()
    lateinit var coin_random: Random

    /**
     * Chosen once per onCreate; this same value is shown on screen and later added to the balance
     * by addBonusCoins.
     */
    private var selectedCoins: Int = 0

    lateinit var Daily_Bonus_Desc: TextView
    lateinit var Daily_Bonus_Done: TextView


    @OnClick(
        R.id.iv_back, R.id.tv_open_now
    )
    fun onClick(aView: View) {
        when (aView.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_open_now -> {
                if (NetworkUtils.isNetworkAvailable(activity_context)) {
                    //get saved time and check time is done or not

                    val dailyBonus = PrefsHelper.getString(
                        activity_context,
                        RewardKeys.dailyBonusTimeValueKey,
                        ""
                    )

                    // An empty flag means no bonus has been taken, or an expired one was cleared
                    // by checkDailyBonusTime, so the win dialog opens with no time check.
                    if (dailyBonus!!.equals("", true)) {
                        //show win dialog
                        showWinDialog()
                    } else {
                        // The flag is set, so the stored time of the last bonus decides between a
                        // new win and the time-left dialog.
                        checkDailyBonusTime()
                    }

                } else {
                    NetworkUtils.showNoInternetMessage(activity_context);
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.daily_bonus_cric)
        ButterKnife.bind(this)
        activity_context = this
        // The list must be filled before selectRandomCoin indexes it, and the choice must exist
        // before tv_bonus_coins displays it.
        initCoinValues()
        selectRandomCoin()
        showInterstitialAd()
        tv_activity_title.text = "Daily Bonus"
        tv_bonus_coins.text = "" + selectedCoins + " Coins"

        val dailyBonus = PrefsHelper.getString(
            activity_context,
            RewardKeys.dailyBonusTimeValueKey,
            ""
        )

        // With a bonus already taken, the check runs as soon as the screen opens, so the user sees
        // either a new win or the time left without tapping Open Now.
        if (dailyBonus!!.equals("1", true)) {
            checkDailyBonusTime()
        }
    }

    private fun initCoinValues() {
        coin_arraylist.add(10)
        coin_arraylist.add(50)
        coin_arraylist.add(30)
    }

    private fun selectRandomCoin() {
        coin_random = Random()
        // nextInt(3) returns 0, 1 or 2, so the reward is 10, 50 or 30 coins.
        var randIndx: Int = coin_random.nextInt(coin_arraylist.size)
        selectedCoins = coin_arraylist.get(randIndx)
    }

    private fun showInterstitialAd() {
        InterstitialAdHelper.showInterstitialAd(activity_context)
    }

    private fun checkDailyBonusTime() {
        //today date
        val calendar = Calendar.getInstance()
        // The win dialog stores the bonus time with this same pattern, so the saved string parses
        // back with it.
        val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        val currentDateTime = sdf.format(calendar.time)

        //get daily bonus hit date
        val bonusHitDate = PrefsHelper.getString(
            activity_context,
            RewardKeys.dailyBonusKey,
            ""
        )

        //difference bet. today-date and bonusHitDate
        try {
            // If the stored time is empty or does not match the pattern, parse throws and the
            // catch below only prints the trace, so no dialog appears.
            val d1 = sdf.parse(bonusHitDate)
            val d2 = sdf.parse(currentDateTime)

            val diff = d2!!.getTime() - d1!!.getTime()
            val diffSeconds = diff / 1000 % 60
            val diffMinutes = diff / (60 * 1000) % 60
            val diffHours = diff / (60 * 60 * 1000) % 24
            // Example: a bonus at 10:00:00 checked at 15:30:00 the same day gives diff 19,800,000
            // ms, so diffDays is 0, diffHours 5, diffMinutes 30 and diffSeconds 0, and the
            // time-left dialog opens. A bonus 24 hours or more earlier gives diffDays of at least
            // 1.
            val diffDays = diff / (24 * 60 * 60 * 1000)

            // Both keys are cleared before the win dialog opens, and its Done button sets them
            // again with the new time.
            if (diffDays >= 1) {
                //remove time stamp; Done in the win dialog adds the bonus coins
                PrefsHelper.saveString(
                    activity_context,
                    RewardKeys.dailyBonusTimeValueKey, ""
                )
                PrefsHelper
                    .saveString(
                        activity_context,
                        RewardKeys.dailyBonusKey,
                        ""
                    )
                showWinDialog()

            } else {
                //show bonus time left
                showTimeLeftDialog(diffHours, diffMinutes, diffSeconds)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showTimeLeftDialog(aHr: Long, aMin: Long, aSec: Long) {
        Daily_Bonus_Left = Dialog(activity_context)
        Daily_Bonus_Left.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Daily_Bonus_Left.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        Daily_Bonus_Left.setContentView(R.layout.daily_bonus_time_left)
        // Not cancelable, so only Done closes it, and Done also closes the whole screen.
        Daily_Bonus_Left.setCancelable(false)
        Daily_Bonus_Desc = Daily_Bonus_Left.findViewById<View>(R.id.tv_daily_bonus_desc) as TextView

        //time elapsed since the last bonus
        val elapsedTime = "" + aHr + ":" + aMin + ":" + aSec

        //remaining time = 24 hours - elapsed time
        // The parts are not zero-padded (e.g. "5:30:0"), but HH:mm:ss still parses them. Lenient
        // parsing reads "24:00:00" as midnight of the next day, so the gap is 24 h minus the
        // elapsed time. For example, 5:30:0 elapsed leaves 18 : 30 : 0.
        val fmt = SimpleDateFormat("HH:mm:ss")
        try {
            val d1: Date? = fmt.parse(elapsedTime)
            val d2: Date? = fmt.parse("24:00:00")

            val diff = d2!!.getTime() - d1!!.getTime()
            val diffSeconds = diff / 1000 % 60
            val diffMinutes = diff / (60 * 1000) % 60
            val diffHours = diff / (60 * 60 * 1000) % 24

            Daily_Bonus_Desc.text =
                "Sorry! wait for next daily bonus\n\n" + diffHours + " : " + diffMinutes + " : " + diffSeconds
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Daily_Bonus_Done = Daily_Bonus_Left.findViewById<View>(R.id.tv_daily_bonus_done) as TextView
        Daily_Bonus_Done.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // finish is called before dismiss, and the dialog is still dismissed within the
                // same click.
                finish()
                Daily_Bonus_Left.dismiss();
            }
        })
        Daily_Bonus_Left.show()
    }

    private fun showWinDialog() {
        Daily_Bonus_Win = Dialog(activity_context)
        Daily_Bonus_Win.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Daily_Bonus_Win.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        Daily_Bonus_Win.setContentView(R.layout.daily_bonus_win_coins)
        // Not cancelable, so the coins, the stored time and the alarm are only set when Done is
        // tapped.
        Daily_Bonus_Win.setCancelable(false)
        Daily_Bonus_Desc = Daily_Bonus_Win.findViewById<View>(R.id.tv_daily_bonus_desc) as TextView
        Daily_Bonus_Desc.text = "You have earn " + selectedCoins + " Coins"
        Daily_Bonus_Done = Daily_Bonus_Win.findViewById<View>(R.id.tv_daily_bonus_done) as TextView
        Daily_Bonus_Done.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Daily_Bonus_Win.dismiss();

                //today date
                val calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                val currentDateTime = sdf.format(calendar.time)

                //mark the bonus as taken and store the time
                PrefsHelper.saveString(
                    activity_context,
                    RewardKeys.dailyBonusTimeValueKey,
                        "1"
                )
                // checkDailyBonusTime later reads this time, and because the flag is now "1", the
                // next opening of the screen runs that check.
                PrefsHelper.saveString(
                    activity_context,
                    RewardKeys.dailyBonusKey,
                    currentDateTime
                )

                //add coins
                addBonusCoins()

                //enable the receiver and schedule a repeating alarm for it

                val receiver = ComponentName(activity_context, Daily_Bonus_Receiver_Cric::class.java)
                // The receiver component is enabled at run time before the alarm that targets it
                // is scheduled, and DONT_KILL_APP keeps the app process running while the setting
                // changes.
                val pm: PackageManager = activity_context.getPackageManager()
                pm.setComponentEnabledSetting(
                    receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )

                //get alarm manager
                val manager: AlarmManager
                manager=getSystemService(ALARM_SERVICE) as AlarmManager

                //broadcast intent for the receiver
                val myIntent = Intent(applicationContext, Daily_Bonus_Receiver_Cric::class.java)
                // Request code 0 and an explicit intent to the same receiver give an equal
                // PendingIntent on every win, so a later win replaces the earlier alarm rather
                // than adding another.
                val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                    applicationContext, 0, myIntent, 0
                )
                // The alarm first fires at the current wall-clock time, waking the device, and
                // repeats at an interval of 1000 ms.
                manager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis(), 1000L, pendingIntent
                )

                InterstitialAdHelper.showInterstitialAd(activity_context);
            }
        })
        Daily_Bonus_Win.show()
    }

    private fun addBonusCoins() {
        // The balance is stored as a string, so a stored value that is not a number makes toInt
        // throw. Example: a stored "120" plus a 50-coin reward saves "170".
        var coins: Int = PrefsHelper.getString(
            activity_context,
            RewardKeys.appPointKey, "0"
        )!!.toInt()
        coins += selectedCoins
        PrefsHelper
            .saveString(activity_context, RewardKeys.appPointKey, "" + coins)
        // The label is refreshed here because closing a dialog does not trigger onResume, so the
        // new balance would not otherwise show.
        tv_coin.setText(
            PrefsHelper.getString(
                activity_context,
                RewardKeys.appPointKey, "0"
            ) + " Coins"
        )
    }

    override fun onResume() {
        super.onResume()
        // Reads the saved balance on every resume; a missing value shows as 0 Coins.
        tv_coin.setText(
            PrefsHelper.getString(
                activity_context,
                RewardKeys.appPointKey, "0"
            ) + " Coins"
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
