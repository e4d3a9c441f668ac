package com.welbezo.sportsbook.android.casino

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Jackpots: a game with a progressive jackpot shows the jackpot's amount, as the server polls it, on its lobby tile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoJackpotTest {
    private val host = CasinoHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aJackpotGamesTileShowsTheJackpotsAmount() {
        // The flag data set polls jackpots every 30 seconds; here every two, and the display climbs from a quarter of the
        // amount to it in two seconds.
        LDClient.setFlag("casino-jackpot-polling-config", LDValue.parse("""{"enabled": true, "cacheTimeoutLengthMillis": 1000,
            "pollingIntervalMillis": 2000, "uiBeginningPercentage": 0.25, "uiTimeToReachTargetMillis": 2000, "uiUpdateIntervalMillis": 500}"""))
        val screen = host.casino("player@example.com")
        val slots = { host.shelves(screen).firstOrNull().orEmpty().map { tile -> host.all(tile).flatMap(host::label) } }
        host.step { slots().any { "$250,000.00" in it } }
        // New Jersey's jackpot slot (the Slots shelf's third game) alone has a jackpot: its badge holds the jackpot's
        // amount (its seed: nothing staked on it yet).
        assertEquals(slots().toString(), listOf(false, false, true), slots().take(3).map { "$250,000.00" in it })
        // A round staked $1,000 on it: 1% goes to the jackpot, and the badge follows the next poll up to it.
        host.server.adjust("player@example.com", "CASH", 1_000.0, "DEPOSIT", "SKRILL")
        host.click(host.shelves(screen).first()[2])
        host.step { host.gamePage(screen) != null }
        host.server.casinoRound(Regex("token=([0-9a-f-]{36})").find(host.gamePage(screen).orEmpty())!!.groupValues[1], stake = 1_000.0, win = 0.0)
        host.click(button(screen, "Close")!!)
        host.step { ShadowDialog.getLatestDialog()?.window?.decorView?.let { button(it, "Close Game") } != null }
        host.step(1_000) { false } // the dialog settles
        host.click(button(ShadowDialog.getLatestDialog().window!!.decorView, "Close Game")!!)
        // Back in the lobby, the game's screen resumes the polling it suspended.
        host.step { slots().any { "$250,010.00" in it } }
        assertTrue(slots().toString(), slots().any { "$250,010.00" in it })
    }

    /** The clickable node on [view] that shows [text]. */
    private fun button(view: View, text: String) = host.nodes(view).lastOrNull { SemanticsActions.OnClick in it.config && host.all(it).any { n -> text in host.label(n) } }
}
