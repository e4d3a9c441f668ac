/*
 * Posts the NFL league deep link on a logged-out SportsHost main screen, then reads only the texts
 * under the node tagged "league screen" to check that the NFL events and prices show and that
 * another league's event does not.
 */
package com.welbezo.sportsbook.android.cards.destination.leaguedetail

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A league's page, opened by the app's link to it (logged out): the league's events with their prices, no other league's. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeaguePageTest {
    private val host = SportsHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theNflsPageListsItsEvents() = with(host) {
        val screen = mainScreen()
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://league-details/nfl") }
        // A lambda, so each call reads the current semantics tree; it gives an empty list until a
        // node tagged "league screen" exists.
        val page = { nodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "league screen" }?.let(::all).orEmpty().flatMap(::label) }
        step { "Cowboys at" in page() }
        // containsAll needs each string to equal a whole label, so "Bills at" must be one text of
        // its own; "Lakers at" must be absent, so no other league's event shows.
        assertTrue(page().toString(), page().containsAll(listOf("Bills at", "Chiefs", "BUF", "+124", "KC", "-149", "Cowboys at", "Eagles", "DAL", "+170")) && "Lakers at" !in page())
    }
}
