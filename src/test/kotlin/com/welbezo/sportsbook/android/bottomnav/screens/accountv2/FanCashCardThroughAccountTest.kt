package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The account screen's FanCash card of an account that linked its FanCash: it opens the FanCash activity, with what the account earned. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FanCashCardThroughAccountTest {
    private val host = SportsHost()
    private val email = "fan@example.com"

    @After
    fun stop() = host.stop()

    @Test
    fun theFanCashCardOpensTheFanCashActivity() = with(host) {
        // The operator has the app follow the FanCash email link (the app reads the link's state only then, as
        // FanCashConvertTest); the account linked its FanCash (its welcome mail's link) and earned $7.00 of it.
        server.fanCash.verifyEmail(email)
        val root = mainScreen(email)
        server.earnFanCash(email, 7.0)
        openAccount(root)
        // A linked account's FanCash card (the rewards section's) shows its balance and takes the tap.
        step { "$7.00" in texts(root).dropWhile { it != "Rewards" } }
        assertTrue(texts(root).toString(), "$7.00" in texts(root).dropWhile { it != "Rewards" })
        tap(nodes(root).last { "$7.00" in label(it) })
        // The FanCash activity: the earning, with its amount.
        step { "FanCash earned" in texts(root) && "+$7.00" in texts(root) }
        assertTrue(texts(root).toString(), "FanCash earned" in texts(root) && "+$7.00" in texts(root))
    }
}

/** The FanCash activity of an account with more earnings than a page holds (20): scrolled to its end, the next page follows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FanCashActivityNextPageTest {
    private val host = SportsHost()
    private val email = "fan@example.com"

    @After
    fun stop() = host.stop()

    @Test
    fun theActivityScrolledToItsEndShowsTheNextPage() = with(host) {
        server.fanCash.verifyEmail(email)
        val root = mainScreen(email)
        // 21 earnings, $1.00 to $21.00: the newest 20 on the first page, the first one on the next.
        (1..21).forEach { server.earnFanCash(email, it.toDouble()) }
        openAccount(root)
        step { "$231.00" in texts(root).dropWhile { it != "Rewards" } }
        tap(nodes(root).last { "$231.00" in label(it) })
        step { "+$21.00" in texts(root) }
        val list = { nodes(root).lastOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config && all(it).any { n -> "FanCash earned" in label(n) } } }
        // Scrolled to its end, the list goes on with the earning of the next page.
        var tries = 0
        step { if (tries++ % 20 == 0) list()?.config?.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100_000f); "+$1.00" in texts(root) }
        assertTrue(texts(root).toString(), "+$1.00" in texts(root))
    }
}
