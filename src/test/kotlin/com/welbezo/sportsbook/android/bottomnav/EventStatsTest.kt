package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An event's stats sheet (the operator's event stats on for the NFL on event pages), opened from the event page's header. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class EventStatsTest {
    private val host = SportsHost()

    @After
    fun stop() {
        host.stop()
    }

    @Test
    fun theEventPagesStatsEntryOpensTheEventsStats() = with(host) {
        val screen = mainScreen()
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "event card" && "Chiefs" in all(it).flatMap(::label) })
        // The event page's header chip offers "Stats": the sheet holds each team's chance to win and its players' season figures.
        step { node(screen, "Stats") != null }
        click(node(screen, "Stats")!!)
        val sheet = { nodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "stats-list" }?.let(::all).orEmpty().flatMap(::label) }
        step { "Cole Harper (QB)" in sheet() }
        assertTrue(texts(screen).toString(), "Buffalo Bills @ Kansas City Chiefs" in texts(screen) && sheet().containsAll(listOf(
            "Chance to win", "Buffalo Bills", "43%", "Kansas City Chiefs", "57%", "Jordan Avery (QB)", "Pass Yds 3,412", "Cole Harper (QB)", "Pass Yds 3,958",
        )))
        // The trader moves the Bills to 2.50: the card's refresh (which the content service names with the card, and which
        // names no further one before the game) brings the new chances.
        server.dataSocket.reprice("100111", 2.5)
        step(40_000) { sheet().containsAll(listOf("40%", "60%")) }
        assertTrue(sheet().toString(), sheet().containsAll(listOf("Buffalo Bills", "40%", "Kansas City Chiefs", "60%")))
    }
}
