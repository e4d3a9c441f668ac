package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** An event's page opened from its chip on the home feed (logged out), with the event's markets and their prices. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventPageFromHomeFeedTest {
    private val host = SportsHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anEventOpenedFromTheHomeFeedShowsItsMarkets() = with(host) {
        val screen = mainScreen()
        // Bills at Chiefs: its chip on the home feed opens its page, which holds the event's money line, each team's price.
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "event card" && "Chiefs" in all(it).flatMap(::label) })
        val market = { nodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "market group card" }?.let(::all)?.flatMap(::label)?.filter(String::isNotEmpty) }
        step { market() == listOf("Bills", "+124", "Chiefs", "-149") }
        assertEquals(texts(screen).toString(), listOf("Bills", "+124", "Chiefs", "-149"), market())
    }
}
