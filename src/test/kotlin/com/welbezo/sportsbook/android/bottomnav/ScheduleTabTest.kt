package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The main screen's Schedule tab (logged out): a tab for each league, each with its events' chips and money lines; and
 * its Live tab: the games under way only.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScheduleTabTest {
    private val host = SportsHost()

    @After
    fun stop() {
        host.stop()
        LDClient.setFlag("nav-bar-config", null)
    }

    @Test
    fun theScheduleTabListsEachLeaguesEvents() = with(host) {
        // An operator's bar with the Live tab in the casino's place.
        LDClient.setFlag("nav-bar-config", LDValue.parse("""{"enabled": true, "destinations": ["DISCOVER", "SCHEDULE", "MY_BETS", "SEARCH", "LIVE"]}"""))
        val screen = mainScreen()
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "bottom_nav_item_schedule" })
        // A tab for each league, the first one's events: each event's chip with its money line.
        // The newest schedule screen (the Live tab's is drawn over the Schedule tab's).
        val schedule = { nodes(screen).lastOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "schedule screen" }?.let(::all).orEmpty() }
        val tabs = { schedule().filter { SemanticsActions.OnClick in it.config && it.children.flatMap(::label).let { text -> text == listOf("NFL") || text == listOf("NBA") } } }
        val shown = { schedule().flatMap(::label) }
        step { tabs().size == 2 && "Cowboys at" in shown() }
        assertTrue(shown().toString(), tabs().size == 2 && shown().containsAll(listOf("Bills at", "Chiefs", "BUF", "+124", "Cowboys at", "Eagles")))
        // The NBA's tab loads that league's events in place of the NFL's.
        click(tabs().last())
        step { "Lakers at" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Lakers at", "Celtics", "LA", "+200", "BOS", "-250")) && "Bills at" !in shown())
        // The Live tab: only the game under way (Warriors at Nuggets, started an hour ago), under its league's tab.
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "bottom_nav_item_live" })
        step { "LIVE" in shown() && "Lakers at" !in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("NBA", "Warriors", "Nuggets", "LIVE", "GS", "+104", "DEN", "-125")) && "Lakers at" !in shown())
    }
}
