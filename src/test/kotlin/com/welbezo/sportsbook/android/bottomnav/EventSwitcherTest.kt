package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** An event page's switcher (the operator's entity switcher on): its league's events, one tap away from each other's page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventSwitcherTest {
    private val host = SportsHost()

    @After
    fun stop() {
        host.stop()
    }

    @Test
    fun theSwitcherOpensAnotherEventOfTheLeague() = with(host) {
        val screen = mainScreen()
        val tagged = { tag: String -> nodes(screen).lastOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let(::all).orEmpty() }
        val market = { tagged("market group card").flatMap(::label).filter(String::isNotEmpty) }
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "event card" && "Chiefs" in all(it).flatMap(::label) })
        // The header's switcher (the league's name): the sheet lists the NFL's events; Cowboys at Eagles opens that event's page.
        step { market() == listOf("Bills", "+124", "Chiefs", "-149") && node(screen, "NFL") != null }
        click(node(screen, "NFL")!!)
        step { tagged("switcher screen").any { "Eagles" in label(it) } }
        click(tagged("switcher screen").first { it.config.getOrNull(SemanticsProperties.TestTag) == "event card" && "Eagles" in all(it).flatMap(::label) })
        step { market() == listOf("Cowboys", "+170", "Eagles", "-200") }
        assertEquals(texts(screen).toString(), listOf("Cowboys", "+170", "Eagles", "-200"), market())
    }
}
