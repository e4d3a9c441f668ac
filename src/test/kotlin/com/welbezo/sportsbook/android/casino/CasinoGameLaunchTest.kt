package com.welbezo.sportsbook.android.casino

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A game's launch from the lobby: its game screen, which asks a visitor to log in before playing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoGameLaunchTest {
    private val host = CasinoHost()

    @After
    fun stop() = host.stop()

    @Test
    fun launchingAGameWhileLoggedOutAsksToLogIn() {
        val screen = host.casino()
        host.click(host.shelves(screen).first().first())
        host.step { "You must log in before playing." in host.texts(screen) }
        // The game's screen (nav route casino_game/{id}) in place of the lobby: a visitor is asked to log in first.
        assertTrue(host.texts(screen).toString(), host.texts(screen).containsAll(listOf("Back", "Not Logged In", "You must log in before playing.")))
    }
}
