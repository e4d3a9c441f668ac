package com.welbezo.sportsbook.android.betslip

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The warning banner of a wager limit, logged in (DailyWagerLimitHost's start): a $10 bet placed through the betslip under
 * a $12 daily wager limit; the account's limits, opened from its responsible gaming card, fetch the limits again as the
 * screen resumes, and the banner over the main screen warns that the limit is near.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class LimitWarningBannerThroughBetslipTest : DailyWagerLimitHost() {
    @Test
    fun aWagerNearTheDailyLimitBringsItsWarningBanner() {
        val root = mainScreen()
        confirmIdentity()
        setDailyWagerLimit("12")
        stakeTenOnTheBills(root)
        click(root, "Place bet \$10.00")
        assertTrue(texts(root).toString(), step { "1 bet placed" in texts(root) })
        click(root, "Done")
        assertTrue(texts(root).toString(), step { "1 bet placed" !in texts(root) })
        // The account (the header's account button) and its responsible gaming card, which opens the account's limits.
        var account = nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "account button" }
        while (SemanticsActions.OnClick !in account.config) account = account.parent!!
        account.config[SemanticsActions.OnClick].action!!()
        assertTrue(texts(root).toString(), step { "Cash balance" in texts(root) })
        if (!step(5_000) { "All responsible gaming" in texts(root) }) nodes(root)
            .last { SemanticsProperties.VerticalScrollAxisRange in it.config && all(it).any { "Cash balance" in label(it) } }
            .config[SemanticsActions.ScrollBy].action!!(0f, 5_000f)
        // The card lists the limit (or, when the limits fetched at login came after it was set, offers to set limits).
        val card = { listOf("Wager · Daily limit", "Set limits").firstOrNull { it in texts(root) } }
        assertTrue(texts(root).toString(), step { card() != null })
        click(root, card()!!)
        // $10 of the $12 staked today: the banner says how little the limit has left.
        val banner = listOf("You're close to hitting your daily wager limit", "You can only wager \$2.00 more today")
        assertTrue(texts(root).toString(), step { texts(root).containsAll(banner) })
    }
}
