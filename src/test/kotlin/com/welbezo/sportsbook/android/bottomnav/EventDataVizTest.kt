package com.welbezo.sportsbook.android.bottomnav

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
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
        LDClient.setFlag("data-viz-enabled", null)
    }

    @Test
    fun aGameUnderWayShowsItsTrackerOnItsEventPage() = with(host) {
        LDClient.setFlag("data-viz-enabled", LDValue.of(true))
        val screen = mainScreen()
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "event card" && "Nuggets" in all(it).flatMap(::label) })
        // No stream here: the page opens on the tracker (its "Tracker" chip beside "Scoreboard"), whose web view loads the
        // address the page's header names.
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
