/*
 * Holds fixed drawable IDs and strings for the reward screens. The arrays form index-aligned
 * groups: the three gift-card arrays each have six entries in the same provider order. The two
 * reward arrays each have nine entries.
 */
package unnamed

import earn.money.watch.earn.cric.tap.R

object RewardCatalog {
    val offerIcons = intArrayOf(
        R.drawable.daily_bonus_cric,
        R.drawable.hotoffer_cric,
        R.drawable.appofday_cric,
        R.drawable.lucky_spin_cric,
        R.drawable.rateus_cric,
        R.drawable.watvieo_cric,
        R.drawable.super_offer_cric,
        R.drawable.great_video_cric,
        R.drawable.invite_friends_cric
    )

    /**
     * Same index as blankCardIcons and paymentMethodNames. For example, index 2 is Qiwi Cash in
     * all three.
     */
    val giftCardIcons = intArrayOf(
        R.drawable.paypal_giftcard_cric,
        R.drawable.g2a_giftcard_cric,
        R.drawable.qiwi_cash_giftcard_cric,
        R.drawable.payza_giftcard_cric,
        R.drawable.perfectmoney_giftcard_cric,
        R.drawable.web_money_giftcard_cric
    )

    val blankCardIcons = intArrayOf(
        R.drawable.paypal_blank_cric,
        R.drawable.g2a_blank_cric,
        R.drawable.qiwi_cash_blank_cric,
        R.drawable.payza_blank_cric,
        R.drawable.perfect_money_blank_cric,
        R.drawable.web_money_blank_cric
    )

    val paymentMethodNames = arrayOf(
        "Paypal",
        "G2A",
        "Qiwi Cash",
        "Payza",
        "Perfect Money",
        "Web Money"
    )

    /**
     * Paired by index with rewardPointCosts. For example, index 5 "$100" costs "95000" points.
     */
    val rewardAmountLabels = arrayOf(
        "$25",
        "$35",
        "$50",
        "$60",
        "$75",
        "$100",
        "$125",
        "$150",
        "$250"
    )

    /**
     * Costs are stored as decimal strings, so callers must parse them before comparing them with
     * point totals.
     */
    val rewardPointCosts = arrayOf(
        "25000",
        "35000",
        "50000",
        "60000",
        "75000",
        "95000",
        "120000",
        "135000",
        "220000"
    )
}
