package com.welbezo.sportsbook.android.casino

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A logged-in account's recently played games: once it has played a game and closed it, the lobby's tray holds that game. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoRecentGamesTest {
    private val host = CasinoHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aGamePlayedShowsInTheLobbysRecentlyPlayedTray() {
        val screen = host.casino("player@example.com")
        // Nothing played yet: the lobby leaves out the tray (New Jersey's jackpot slot bears its jackpot's amount).
        host.step { host.lobbyTexts(screen).any { it.startsWith("$") } }
        assertEquals(listOf("Search for games", "Slots", "Table Games"), host.lobbyTexts(screen).filterNot { it.startsWith("$") })
        // Lucky Sevens, the second slot.
        host.click(host.shelves(screen).first()[1])
        host.step { host.gamePage(screen) != null }
        host.click(button(screen, "Close")!!)
        // The game asks before it closes.
        host.step { ShadowDialog.getLatestDialog()?.window?.decorView?.let { button(it, "Close Game") } != null }
        host.step(1_000) { false } // the dialog settles
        host.click(button(ShadowDialog.getLatestDialog().window!!.decorView, "Close Game")!!)
        // Back in the lobby, which reads the account's recently played games when it is opened again (from the Casino tab).
        host.step { "Search for games" in host.texts(screen) }
        host.click(host.nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "bottom_nav_item_home" })
        host.step { "Search for games" !in host.texts(screen) }
        host.click(host.nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "bottom_nav_item_casino" })
        host.step { "Recently Played" in host.texts(screen) }
        assertEquals(listOf("Search for games", "Recently Played", "Slots"), host.lobbyTexts(screen).take(3))
        // The tray's one tile is the game played: it opens Lucky Sevens again.
        assertEquals(1, host.shelves(screen).first().size)
        host.click(host.shelves(screen).first().single())
        host.step { host.gamePage(screen) != null }
        assertTrue(host.gamePage(screen).orEmpty(), "/play/evonet/sb-lucky-sevens?token=" in host.gamePage(screen).orEmpty())
    }

    /** The clickable node on [view] that shows [text]. */
    private fun button(view: View, text: String) = host.nodes(view).lastOrNull { SemanticsActions.OnClick in it.config && host.all(it).any { n -> text in host.label(n) } }
}
