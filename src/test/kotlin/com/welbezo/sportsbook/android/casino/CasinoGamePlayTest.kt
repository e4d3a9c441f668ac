package com.welbezo.sportsbook.android.casino

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A logged-in account's game launch from the lobby: the game's web view opens the launch URL its aggregator handed out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoGamePlayTest {
    private val host = CasinoHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aLoggedInAccountsGameOpensItsLaunchUrl() {
        val screen = host.casino("player@example.com")
        host.click(host.shelves(screen).first().first())
        host.step { host.gamePage(screen) != null }
        // The account passed its identity check and the location check: the game's aggregator (evonet) launched the
        // game for its session, and the web view's page frames that launch (with its token).
        val page = host.gamePage(screen).orEmpty()
        assertTrue(page, Regex("""<iframe id="gameFrame"[^>]* src="http://127\.0\.0\.1:8080/play/evonet/sb-gold-rush\?token=[0-9a-f-]{36}"""").containsMatchIn(page))
    }
}
