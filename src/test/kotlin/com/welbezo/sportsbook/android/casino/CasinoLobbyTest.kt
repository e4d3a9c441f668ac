package com.welbezo.sportsbook.android.casino

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The casino lobby (the Casino tab): its shelves of the games offered in the device's state. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoLobbyTest {
    private val host = CasinoHost()

    @After
    fun stop() = host.stop()

    @Test
    fun lobbyShelvesHoldTheGamesOfferedHere() {
        val screen = host.casino()
        // The Slots shelf lists four games, the Table Games shelf three. In the device's state (NJ) a visitor is shown
        // three slots, NJ's jackpot slot among them, its badge holding the jackpot's amount as the operator polls it (not
        // the wheel spin), and two table games (not the one that isn't live yet).
        host.step { host.lobbyTexts(screen).any { it.startsWith("$") } }
        assertEquals(listOf("Search for games", "Slots", "$", "Table Games"), host.lobbyTexts(screen).map { if (Regex("""\$[\d,]+\.\d\d""").matches(it)) "$" else it })
        assertEquals(listOf(3, 2), host.shelves(screen).map { it.size })
    }
}
