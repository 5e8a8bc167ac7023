/*
 * Tests the home screen's grid, balance, welcome bonus and ad calls, and the two gift-card screens
 * that spend coins. The screens share state through prefs and through
 * RewardKeys.selectedGiftCardIndex. That static is set by the card list and read by the amounts
 * screen, so a test can set it directly and open the amounts screen for any card. The
 * giftCardRequestKey pref carries a purchase back to home, which clears it on opening and then
 * skips its splash ad.
 */
package earn.money.watch.earn.cric.tap

import android.content.Intent
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import earn.money.watch.earn.cric.tap.ActivityClass.AppoftheDayClass_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.DailyBonus_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.GreatVideoClass_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.InviteFriendsClass_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.LuckyWheelClass_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.MainActivity_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.OfferWallTask_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.Rewards_GiftCard_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.Rewards_Select_GiftCard_Cric
import earn.money.watch.earn.cric.tap.ActivityClass.WatchVideoClass_Cric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.RewardCatalog
import unnamed.RewardKeys

/** Jobs 4 and 13: the home screen and the gift cards. */
class HomeTest : AppTest() {
    @Test
    fun homeShowsBalanceTilesAndCreditsTheWelcomeBonusOnce() {
        // Opening home adds the 30 welcome coins at once, so 400 stored shows as 430.
        setPref(RewardKeys.appPointKey, "400")
        val home = open(MainActivity_Cric::class.java)
        assertEquals("430 Coins", coins(home))
        val grid = home.view<GridView>(R.id.grid_main_cric)
        // Nine tiles; the tile at position 3 is checked by the drawable resource it was created
        // from.
        assertEquals(9, grid.adapter.count)
        val tile = grid.adapter.getView(3, null, grid) as ImageView
        assertEquals(R.drawable.lucky_spin_cric, shadowOf(tile.drawable).createdFromResId)
        // A normal opening logs a splash ad; the last gift-card test shows that a purchase
        // suppresses it.
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").any { it.msg.startsWith("splash") })
        val welcome = dialog()

        // A second opening shows no welcome dialog and adds no coins, so the balance is still 430.
        ShadowDialog.reset()
        val again = open(MainActivity_Cric::class.java)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("430 Coins", coins(again))
        // The first welcome dialog still closes normally after another home screen has opened, and
        // closing it records the welcome flag.
        click(welcome.findViewById<ImageView>(R.id.iv_close)!!)
        assertFalse(welcome.isShowing)
        assertEquals("1", pref(RewardKeys.welcomePointKey))
        click(again, R.id.tv_rewards)
        assertEquals(Rewards_GiftCard_Cric::class.java, started(again))
    }

    @Test
    fun welcomeVideoPlaysThroughTheAdSdk() {
        open(MainActivity_Cric::class.java)
        // Watch Video in the welcome dialog shows a rewarded video, records the welcome flag and
        // closes the dialog. The balance ends at the 30 welcome coins.
        click(dialogText(R.id.tv_welcome_watch_video))
        assertEquals("1", pref(RewardKeys.welcomePointKey))
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").any { it.msg == "rewarded video shown" })
        assertFalse(dialog().isShowing)
        assertEquals("30", pref(RewardKeys.appPointKey))
    }

    @Test
    fun eachTileOpensItsScreenOrTheStoreAndOfflineOnlyWarns() {
        setPref(RewardKeys.welcomePointKey, "1")
        val home = open(MainActivity_Cric::class.java)
        val grid = home.view<GridView>(R.id.grid_main_cric)
        // Indexed by grid position. null marks the tile that opens this package's store page
        // instead of a screen.
        val screens = listOf(
            DailyBonus_Cric::class.java, OfferWallTask_Cric::class.java, AppoftheDayClass_Cric::class.java,
            LuckyWheelClass_Cric::class.java, null, WatchVideoClass_Cric::class.java,
            OfferWallTask_Cric::class.java, GreatVideoClass_Cric::class.java, InviteFriendsClass_Cric::class.java
        )
        screens.forEachIndexed { position, screen ->
            grid.performItemClick(null, position, 0)
            val intent = shadowOf(home).nextStartedActivity
            if (screen == null) {
                assertEquals(Intent.ACTION_VIEW, intent.action)
                assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, intent.dataString)
            } else {
                assertEquals(screen.name, intent.component!!.className)
            }
        }
        // When offline, a tile only shows the connection toast and starts nothing.
        offline()
        grid.performItemClick(null, 0, 0)
        assertEquals("Please Check Your Internet Connection", toast())
        assertNull(started(home))
    }

    @Test
    fun aPickedCardNamesTheAmountsScreenAndEnoughCoinsBuyIt() {
        val cards = open(Rewards_GiftCard_Cric::class.java)
        val cardGrid = cards.view<GridView>(R.id.grid_rewards_giftcard_cric)
        assertEquals(6, cardGrid.adapter.count)
        // Picking position 2 stores 2 as the selected card before the amounts screen opens.
        cardGrid.performItemClick(null, 2, 0)
        assertEquals(2, RewardKeys.selectedGiftCardIndex)
        assertEquals(Rewards_Select_GiftCard_Cric::class.java, started(cards))

        // 30000 coins cover the first amount, 25000 coins for $25, and leave 5000 after the
        // purchase.
        setPref(RewardKeys.appPointKey, "30000")
        val amounts = open(Rewards_Select_GiftCard_Cric::class.java)
        // The title follows the selected card index.
        assertEquals("Qiwi Cash", amounts.view<TextView>(R.id.tv_activity_title).text.toString())
        val grid = amounts.view<GridView>(R.id.grid_rewards_select_giftcard_cric)
        assertEquals(9, grid.adapter.count)
        val row = grid.adapter.getView(0, null, grid)
        assertEquals("$25", row.view<TextView>(R.id.tv_dollors).text.toString())
        assertEquals("25000 Coins", row.view<TextView>(R.id.tv_coins).text.toString())
        // Each row's icon is the entry of RewardCatalog.blankCardIcons at the selected card index.
        assertEquals(RewardCatalog.blankCardIcons[2],
            shadowOf(row.view<ImageView>(R.id.iv_rewards_select_giftcard).drawable).createdFromResId)

        grid.performItemClick(null, 0, 0)
        assertEquals("5000", pref(RewardKeys.appPointKey))
        assertTrue(dialogText(R.id.tv_giftcard_desc).text.startsWith("Thank You"))
        // More Coins marks a pending request and restarts home in a new task, clearing the back
        // stack.
        click(dialogText(R.id.tv_more_coins))
        assertEquals("1", pref(RewardKeys.giftCardRequestKey))
        val home = shadowOf(amounts).nextStartedActivity
        assertEquals(MainActivity_Cric::class.java.name, home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)

        ShadowLog.clear()
        // This opening finds the request, clears it and logs no splash ad.
        open(MainActivity_Cric::class.java)
        assertEquals("", pref(RewardKeys.giftCardRequestKey))
        assertFalse(ShadowLog.getLogsForTag("StartAppAd").any { it.msg.startsWith("splash") })
    }

    @Test
    fun tooFewCoinsShowTheFailedDialogAndDeductNothing() {
        // Set by hand, as the card list would set it, because this test opens the amounts screen
        // on its own.
        RewardKeys.selectedGiftCardIndex = 0
        setPref(RewardKeys.appPointKey, "24999")
        val amounts = open(Rewards_Select_GiftCard_Cric::class.java)
        // Counted before the click so that the check below proves exactly one new dialog appeared.
        val dialogs = ShadowDialog.getShownDialogs().size
        amounts.view<GridView>(R.id.grid_rewards_select_giftcard_cric).performItemClick(null, 0, 0)
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
        assertTrue(dialogText(R.id.tv_giftcard_desc).text.startsWith("You don't have enough coins"))
        // 24999 is one coin short of the 25000 price, so the failed dialog appears and the balance
        // is untouched.
        assertEquals("24999", pref(RewardKeys.appPointKey))
        // Rate Us on the failed dialog opens this package's store page.
        click(dialogText(R.id.tv_rateus))
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName,
            shadowOf(amounts).nextStartedActivity.dataString)
    }
}
