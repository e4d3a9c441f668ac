package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import com.welbezo.sportsbook.android.bottomnav.SportsHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The account screen's rewards and offers sections, from the main screen's account button: the offers card opens its offer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountRewardsCardsTest {
    private val host = SportsHost()
    private val email = "fan@example.com"

    @After
    fun stop() = host.stop()

    @Test
    fun theOffersCardOpensItsOffer() = with(host) {
        val root = mainScreen(email)
        server.earnFanCash(email, 7.0)
        openAccount(root)
        // The sections come with the account's view data, the rewards and offers first, on screen without a scroll.
        step { texts(root).any { "Use your FanCash" in it } && "You've got \$7.00" in texts(root) }
        // The rewards section (FanCash) and the offers section, whose card tells what the account's FanCash buys.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Rewards", "What is FanCash?", "Offers", "You've got $7.00")))
        // The offers card opens the FanCash marketplace's offer.
        tap(nodes(root).last { label(it).any { "Use your FanCash" in it } })
        step { texts(root).any { it.startsWith("Shop at ") } }
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith("Shop at ") })
    }
}
