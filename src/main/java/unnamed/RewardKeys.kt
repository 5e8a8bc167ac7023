package unnamed

/**
 * Preference key names and reward amounts. Only selectedGiftCardIndex can change, and it is shared
 * process-wide.
 */
object RewardKeys {
    /**
     * Points added for a correct invite code.
     */
    val referralBonusPoints = 400
    val appPointKey = "App_Point"

    val welcomePointKey = "Welcome_Point_Cric"
    val giftCardRequestKey = "Rewards_Request_GiftCard_More_Coins"

    val spinTimeValueKey = "Spin_Time_Value_Cric"
    val spinKey = "Spin_Cric"
    val greatVideoPoints = 30

    val dailyBonusTimeValueKey = "Daily_Bonus_Time_Value_Cric"
    val dailyBonusKey = "Daily_Bonus_Cric"
    val watchVideoPoints = 30

    val emailKey = "Email_Cric"
    val emailValueKey = "Email_Value_Cric"

    val referralCodeValueKey = "Referral_Code_Cric_Value"

    val luckySpinValueKey = "Lucky_Spin_Value"

    val welcomeBonusPoints = 30
    var selectedGiftCardIndex = 0
}
