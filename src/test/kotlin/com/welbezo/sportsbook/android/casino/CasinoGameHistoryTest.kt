package com.welbezo.sportsbook.android.casino

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Game history: a round the account played, settled on its ledger, shows its game play summary from the transaction's details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoGameHistoryTest {
    private val host = CasinoHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aSettledRoundShowsItsGamePlaySummary() {
        val screen = host.casino(EMAIL)
        // The app fetched its list of all games as it started, before this test pointed it at the stand-in: it fetches it
        // again (as on a device online from the start, where the list is there).
        GlobalContext.get().get<CasinoGamesDomainActions>().refresh()
        host.server.adjust(EMAIL, "CASH", 50.0, "DEPOSIT", "SKRILL")
        // The player opens Buffalo Gold Rush (evonet) and plays a round: $5 staked, $12.50 paid; the aggregator settles it on
        // the account's ledger.
        host.click(host.shelves(screen).first().first())
        host.step { host.gamePage(screen) != null }
        val token = Regex("token=([0-9a-f-]{36})").find(host.gamePage(screen).orEmpty())!!.groupValues[1]
        val round = host.server.casinoRound(token, stake = 5.0, win = 12.5)
        // The account's transactions (its own account/transaction_history route): the settlement, with the game's name.
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/transaction_history") }
        host.step { host.texts(screen).any { "Buffalo Gold Rush" in it } }
        host.click(host.nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "transaction item card" })
        // Its details: the casino settlement's rows end with its game play summary.
        host.step { "Game Play Summary" in host.texts(screen) }
        val details = host.texts(screen)
        assertTrue(details.toString(), details.containsAll(listOf("Casino Settlement", "$7.50", "Previous Balance", "$50.00", "Balance After", "$57.50", "View Result >")))
        host.click(host.nodes(screen).last { SemanticsActions.OnClick in it.config && host.all(it).any { n -> "View Result >" in host.label(n) } })
        // The game's aggregator (evonet) tells the round's history, which the summary's page shows: the round, its stake and payout.
        host.step { host.gamePage(screen)?.contains(round) == true }
        val page = host.gamePage(screen).orEmpty()
        assertTrue(page, listOf("&quot;$round&quot;", "&quot;Buffalo Gold Rush&quot;", "<td>stake</td><td>5.0</td>", "<td>payout</td><td>12.5</td>").all { it in page })
    }

    private companion object {
        const val EMAIL = "player@example.com"
    }
}
