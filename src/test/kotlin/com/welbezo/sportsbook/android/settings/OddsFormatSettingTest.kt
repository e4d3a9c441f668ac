package com.welbezo.sportsbook.android.settings

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The odds format an account picks in its bet and odds settings: the prices the app shows next are in that format. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OddsFormatSettingTest {
    private val host = SportsHost()

    @After
    fun stop() = host.stop()

    @Test
    fun decimalOddsPickedInTheSettingsShowOnTheEventPage() = with(host) {
        val screen = mainScreen("fan@example.com")
        // The account's bet settings (the app's own link to them), its odds format: Decimal.
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/betsettings") }
        step { node(screen, "Decimal") != null }
        click(node(screen, "Decimal")!!)
        step(2_000) { false }
        // Then Bills at Chiefs' page (the app's own link to it).
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://event/1001") }
        // Bills at Chiefs' money line in decimal odds: 2.24 and 1.67 (American +124 and -149).
        val market = { nodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "market group card" }?.let(::all)?.flatMap(::label)?.filter(String::isNotEmpty) }
        step { market() == listOf("Bills", "2.24", "Chiefs", "1.67") }
        assertEquals(texts(screen).toString(), listOf("Bills", "2.24", "Chiefs", "1.67"), market())
    }
}
