package unnamed

/**
 * Preference key names and timing values. Only storedValue can change, and it is shared
 * process-wide.
 */
object RewardKeys {
    /**
     * Starting balance of 400 points.
     */
    val defaultPoints = 400
    val appPointKey = "App_Point"

    val welcomePointKey = "Welcome_Point_Cric"
    val giftCardRequestKey = "Rewards_Request_GiftCard_More_Coins"

    val spinTimeValueKey = "Spin_Time_Value_Cric"
    val spinKey = "Spin_Cric"
    val spinDelay = 30

    val dailyBonusTimeValueKey = "Daily_Bonus_Time_Value_Cric"
    val dailyBonusKey = "Daily_Bonus_Cric"
    val bonusDelay = 30

    val emailKey = "Email_Cric"
    val emailValueKey = "Email_Value_Cric"

    val referralCodeValueKey = "Referral_Code_Cric_Value"

    val luckySpinValueKey = "Lucky_Spin_Value"

    val defaultDelay = 30
    var storedValue = 0
}
