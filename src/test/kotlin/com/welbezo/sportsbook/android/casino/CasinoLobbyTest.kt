package com.welbezo.sportsbook.android.casino

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The lobby ends with the operator's responsible gaming footer (its own JVM: the app starts once a JVM). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoLobbyFooterTest {
    private val host = CasinoHost()

    @After
    fun stop() {
        host.stop()
        LDClient.setFlag("footer-details-v2", null)
    }

    @Test
    fun theLobbyEndsWithTheOperatorsFooter() {
        // The operator's footer text, with its helpline.
        LDClient.setFlag("footer-details-v2", LDValue.parse("""{"houseRulesHTML": "", "responsibleGamingHTML": "", "privacyPolicyHTML": "",
            "termsOfUseHTML": "", "footerTextHTML": "Gambling problem? Call [helplineText].", "footerImages": [], "helplineText": "1-800-GAMBLER",
            "helplineTitle": "", "helplineEnabled": true, "images": []}"""))
        val screen = host.casino()
        // Scrolled to its end, the lobby (the vertical list of the shelves) shows the footer under its shelves.
        val lobby = { host.nodes(screen).lastOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config && host.all(it).any { n -> SemanticsProperties.HorizontalScrollAxisRange in n.config } } }
        var tries = 0
        host.step { if (tries++ % 20 == 0) lobby()?.config?.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 10_000f); "Gambling problem? Call 1-800-GAMBLER." in host.texts(screen) }
        assertTrue(host.texts(screen).toString(), "Gambling problem? Call 1-800-GAMBLER." in host.texts(screen))
    }
}
