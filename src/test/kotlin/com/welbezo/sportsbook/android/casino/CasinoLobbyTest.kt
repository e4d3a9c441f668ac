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
        // The Slots shelf lists four games, the Table Games shelf three; the device's state (TN) is offered two of each:
        // not the New Jersey slot nor the wheel spin (New Jersey's too), nor the table game that isn't live yet.
        assertEquals(listOf("Search for games", "Slots", "Table Games"), host.lobbyTexts(screen))
        assertEquals(listOf(2, 2), host.shelves(screen).map { it.size })
    }
}
