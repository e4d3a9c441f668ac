package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.lock_content_description
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * An event's page keeps its prices live: the data socket brings the trader's moves to the page's market card, a price
 * moved, then the market suspended, then taken off the board.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventPageLivePricesTest {
    private val host = SportsHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theTradersMovesShowOnTheEventPage() = with(host) {
        val screen = mainScreen()
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "event card" && "Chiefs" in all(it).flatMap(::label) })
        val market = { nodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "market group card" }?.let(::all)?.flatMap(::label)?.filter(String::isNotEmpty) }
        step { market() == listOf("Bills", "+124", "Chiefs", "-149") && server.dataSocket.subscribers("1001") > 0 }
        // The Bills (the away side: the money line's second selection) drift from 2.24 to 2.50.
        server.dataSocket.reprice("100111", 2.5)
        step { market() == listOf("Bills", "+150", "Chiefs", "-149") }
        assertEquals(texts(screen).toString(), listOf("Bills", "+150", "Chiefs", "-149"), market())
        // The trader suspends the money line: each side's price gives way to the lock.
        server.dataSocket.suspend("10011")
        val lock = runBlocking { getString(Res.string.lock_content_description) }
        step { market() == listOf("Bills", lock, "Chiefs", lock) }
        assertEquals(texts(screen).toString(), listOf("Bills", lock, "Chiefs", lock), market())
        // The trader takes the money line off the board: its selections go from the page's card.
        server.dataSocket.withdraw("10011")
        step { market().isNullOrEmpty() }
        assertTrue(texts(screen).toString(), market().isNullOrEmpty())
    }
}
