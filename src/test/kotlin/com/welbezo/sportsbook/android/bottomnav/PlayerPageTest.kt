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

/** A player's page, opened from his card on his team's event page (logged out): his name, position, season figures and games. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class PlayerPageTest {
    private val host = SportsHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPlayersCardOnTheEventPageOpensHisPage() = with(host) {
        val screen = mainScreen()
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "event card" && "Chiefs" in all(it).flatMap(::label) })
        step { node(screen, "Jordan Avery") != null }
        click(node(screen, "Jordan Avery")!!)
        // His page: the header (name, team, season figures) over his team's games: Bills at Chiefs, not Cowboys at Eagles.
        val page = { nodes(screen).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "card screen" }.map { all(it).flatMap(::label) }.firstOrNull { "Jordan" in it }.orEmpty() }
        step { "Bills at" in page() }
        assertTrue(page().toString(), page().containsAll(listOf("Jordan", "Avery", "QB • Buffalo Bills", "Pass Yds", "3,412", "Bills at", "Chiefs")) && "Cowboys at" !in page())
    }
}
