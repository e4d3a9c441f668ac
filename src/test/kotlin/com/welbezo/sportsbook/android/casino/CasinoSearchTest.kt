package com.welbezo.sportsbook.android.casino

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The casino's search (the lobby's search bar): a game found by a part of its name, and Cancel back to the lobby. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoSearchTest {
    private val host = CasinoHost()

    @After
    fun stop() = host.stop()

    @Test
    fun searchFindsAGameByName() {
        val screen = host.casino()
        host.click(host.nodes(screen).first { "Search for games" in host.label(it) })
        host.step(5_000) { host.nodes(screen).any { SemanticsActions.SetText in it.config } }
        host.nodes(screen).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("gold"))
        host.step { "Results" in host.texts(screen) }
        // The content service's search page: a shelf of the one game whose name holds "gold" (Buffalo Gold Rush), over
        // the lobby's five tiles.
        assertTrue(host.texts(screen).toString(), "Results" in host.texts(screen))
        assertEquals(6, host.shelves(screen).flatten().size)
        // Cancel closes the search opened from the lobby and leaves the lobby (its five tiles) on screen.
        host.click(host.nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "casino cancel search button" })
        host.step { "Results" !in host.texts(screen) }
        // Past any screen transition: what stays on screen.
        host.step(2_000) { false }
        assertTrue(host.texts(screen).toString(), "Results" !in host.texts(screen))
        assertEquals(5, host.shelves(screen).flatten().size)
    }
}
