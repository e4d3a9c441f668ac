package com.welbezo.sportsbook.android.casino

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Instant blackjack: the operator's button over the home feed (the flag data set's, for its blackjack table game)
 * launches its blackjack game for a logged-in player.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoInstantBlackjackTest {
    private val host = CasinoHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theInstantBlackjackButtonLaunchesTheConfiguredGame() {
        val screen = host.casino("player@example.com")
        host.click(host.nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "bottom_nav_item_home" })
        host.step { host.nodes(screen).any { it.config.getOrNull(SemanticsProperties.TestTag) == "instant blackjack button" } }
        val button = host.nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "instant blackjack button" }
        host.click(generateSequence(button) { it.parent }.first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config })
        host.step { host.gamePage(screen) != null }
        // Classic Blackjack's aggregator (ogs) launched it for the session: the web view frames that launch.
        val page = host.gamePage(screen).orEmpty()
        assertTrue(host.texts(screen).toString() + page, Regex("""src="http://127\.0\.0\.1:8080/play/ogs/sb-blackjack\?token=[0-9a-f-]{36}"""").containsMatchIn(page))
    }
}
