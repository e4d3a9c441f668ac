package com.welbezo.sportsbook.android.bottomnav

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A game under way shows its live tracker (the operator's data visualisation on) on its event page, from the page's header. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class EventDataVizTest {
    private val host = SportsHost()

    @After
    fun stop() {
        host.stop()
    }

    @Test
    fun aGameUnderWayShowsItsTrackerOnItsEventPage() = with(host) {
        val screen = mainScreen()
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "event card" && "Nuggets" in all(it).flatMap(::label) })
        // The page opens on the game's stream (a logged-out user is asked to log in); its "Tracker" chip beside "Scoreboard"
        // opens the tracker, whose web view loads the address the page's header names.
        step { node(screen, "Tracker") != null }
        click(node(screen, "Tracker")!!)
        val tracker = { webViews(screen).mapNotNull { shadowOf(it).lastLoadedUrl }.lastOrNull() }
        step { tracker() != null && "Tracker" in texts(screen) }
        assertTrue(texts(screen).toString(), tracker()?.endsWith("/dataviz/2002") == true && "Scoreboard" in texts(screen) && "Tracker" in texts(screen))
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
