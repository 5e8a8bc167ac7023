/*
 * Implements a login screen that checks an entered email address, stores it in shared preferences
 * and then opens the main activity, asking once for an invite code in between. A tap on the login
 * button validates the address, checks the network, and saves a logged-in flag and the trimmed
 * email. It then reads the stored referral flag: if it is empty, the invite-code dialog appears,
 * and otherwise the main activity opens. Both ways out of that dialog set the flag to "1", so it
 * is not shown again. A correct code leads to a second dialog whose button adds bonus points
 * before moving on. The context and typeface are set in onCreate, and every later step depends on
 * them.
 */
package earn.money.watch.earn.cric.tap.ActivityClass

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import earn.money.watch.earn.cric.tap.R

import unnamed.NetworkUtils
import unnamed.PrefsHelper
import unnamed.RewardKeys
import unnamed.ToastHelper

class LoginActivity_Cric : AppCompatActivity() {

    lateinit var loginContext: Context
    lateinit var loginTypeface: Typeface

    @BindView(R.id.et_email_cric)
    lateinit var et_login: EditText

    @BindView(R.id.tv_login_cric)
    lateinit var tv_login: TextView

    lateinit var tvSkip: TextView
    lateinit var tvRedeem: TextView
    lateinit var tvNext: TextView
    /**
     * Each dialog is rebuilt every time its show method runs, so these fields always hold the most
     * recent instance.
     */
    lateinit var referralCodeDialog: Dialog
    lateinit var referralEarnDialog: Dialog
    lateinit var etReferralCode: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_cric)
        ButterKnife.bind(this)
        loginContext = this
        // The same typeface is applied later to the invite-code field, so the dialogs rely on
        // onCreate having run first.
        loginTypeface = Typeface.createFromAsset(assets, "KABELBN.TTF")
        et_login.typeface = loginTypeface
    }

    /**
     * Both the email field and the login button are bound here, but only the button id has a
     * branch, so taps on the field do nothing.
     */
    @OnClick(R.id.et_email_cric, R.id.tv_login_cric)
    fun onClick(aView: View) {
        when (aView.id) {
            R.id.tv_login_cric -> {
                // Trimming with it <= ' ' removes spaces and control characters from both ends, so
                // input of only whitespace counts as empty.
                if (et_login.text.toString().trim { it <= ' ' }.equals("", true)) {
                    ToastHelper.showErrorToast(loginContext, "Enter Email Address")
                } else if (!isValidEmail(et_login.text.toString().trim { it <= ' ' })) {
                    ToastHelper.showErrorToast(loginContext, "Enter Valid Email Address")
                } else {
                    // The network is checked only here; in this code the email is saved locally
                    // and is not sent anywhere.
                    if (NetworkUtils.isNetworkAvailable(loginContext)) {
                        PrefsHelper.saveString(loginContext, RewardKeys.emailValueKey, "1")
                        PrefsHelper.saveString(
                            loginContext,
                            RewardKeys.emailKey,
                            et_login.text.toString().trim { it <= ' ' }
                        )
                        ToastHelper.showToast(loginContext, "Login Successfully")

                        // The empty default means a user who has never skipped or redeemed gets
                        // the invite dialog.
                        val referralCode = PrefsHelper.getString(loginContext, RewardKeys.referralCodeValueKey, "")
                        if(referralCode!!.equals("", true)){
                            showReferralCodeDialog()
                        } else {
                            openMainActivity()
                        }
                    } else {
                        NetworkUtils.showNoInternetMessage(loginContext)
                    }
                }
            }
        }
    }

    /**
     * The empty check runs before the regex, and the whole string must match
     * Patterns.EMAIL_ADDRESS, not just a part of it.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    private fun showReferralCodeDialog() {
        referralCodeDialog = Dialog(loginContext)
        referralCodeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        referralCodeDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        referralCodeDialog.setContentView(R.layout.referralcode_cric)
        // Because the dialog cannot be cancelled, the user must choose Skip or Redeem to leave it.
        referralCodeDialog.setCancelable(false)

        etReferralCode = referralCodeDialog.findViewById<View>(R.id.et_referral_code) as EditText
        etReferralCode.typeface = loginTypeface

        tvSkip = referralCodeDialog.findViewById<View>(R.id.tv_skip) as TextView
        tvSkip.setOnClickListener {
            referralCodeDialog.dismiss()
            PrefsHelper.saveString(loginContext, RewardKeys.referralCodeValueKey, "1")
            openMainActivity()
        }

        tvRedeem = referralCodeDialog.findViewById<View>(R.id.tv_redeem) as TextView
        tvRedeem.setOnClickListener {
            if (etReferralCode.text.toString().trim { it <= ' ' }.equals("", true)) {
                ToastHelper.showErrorToast(loginContext, "Enter Invite Code")
            } else {
                if (NetworkUtils.isNetworkAvailable(loginContext)) {
                    // This comparison is case-sensitive, unlike the empty checks, so the typed
                    // code must match the string resource exactly.
                    if (etReferralCode.text.toString().trim { it <= ' ' }.equals(
                            resources.getString(R.string.cric_referral_code))) {
                        referralCodeDialog.dismiss()
                        showReferralEarnDialog()
                        // The flag is saved as soon as the code matches, before Next is pressed in
                        // the earn dialog.
                        PrefsHelper.saveString(loginContext, RewardKeys.referralCodeValueKey, "1")
                        ToastHelper.showToast(loginContext, "Successfully")
                    } else {
                        ToastHelper.showErrorToast(loginContext, "Enter Correct Invite Code")
                    }
                } else {
                    NetworkUtils.showNoInternetMessage(loginContext)
                }
            }
        }
        referralCodeDialog.show()
    }

    private fun showReferralEarnDialog() {
        referralEarnDialog = Dialog(loginContext)
        referralEarnDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        referralEarnDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        referralEarnDialog.setContentView(R.layout.referral_code_win_points)
        referralEarnDialog.setCancelable(false)

        tvNext = referralEarnDialog.findViewById<View>(R.id.tv_next) as TextView
        tvNext.setOnClickListener {
            referralEarnDialog.dismiss()
            // Bonus points are added only through this Next button, never through Skip.
            addBonusPoints()
            openMainActivity()
        }
        referralEarnDialog.show()
    }

    private fun addBonusPoints() {
        // Points are stored as a string. For example, with "40" saved and a bonus of 10, this
        // becomes 50 and "50" is written back. On the first run the "0" default makes the total
        // equal to the bonus alone.
        val existingCoins = Integer.parseInt(
            PrefsHelper.getString(
                loginContext,
                RewardKeys.appPointKey, "0"
            )
        ) + RewardKeys.referralBonusPoints
        PrefsHelper.saveString(
            loginContext,
            RewardKeys.appPointKey,
            existingCoins.toString()
        )
    }

    private fun openMainActivity() {
        startActivity(Intent(loginContext, MainActivity_Cric::class.java))
        // Finishing this activity removes it from the back stack, so pressing Back in the main
        // activity does not return to the login screen.
        finish()
    }
}
