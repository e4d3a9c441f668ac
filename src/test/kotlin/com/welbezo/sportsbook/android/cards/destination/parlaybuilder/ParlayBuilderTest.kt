package com.welbezo.sportsbook.android.cards.destination.parlaybuilder

import com.welbezo.sportsbook.android.bottomnav.SportsHost
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The parlay builder, opened by the app's link to it (parlaybuilder/{league}), logged in: the league's events to build from;
 * two legs of two events tapped there make a parlay on the betslip (the streaming socket's offer: 2.24 x 2.70, +505).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class ParlayBuilderTest {
    private val host = SportsHost()

    @After
    fun stop() {
        host.stop()
    }

    @Test
    fun legsPickedOnTheParlayBuilderMakeAParlay() = with(host) {
        val screen = mainScreen("fan@example.com")
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://parlaybuilder/nfl") }
        // A tab for each NFL event, the first one's markets shown: the Bills' price, not the Cowboys' (nor the home feed's NBA).
        step { "+124" in texts(screen) && "Lakers" !in texts(screen).joinToString() }
        assertTrue(texts(screen).toString(), "+124" in texts(screen) && "+170" !in texts(screen) && "Lakers" !in texts(screen).joinToString())
        click(node(screen, "+124")!!)
        click(node(screen, "Dallas Cowboys @ Philadelphia Eagles")!!)
        step { "+170" in texts(screen) }
        click(node(screen, "+170")!!)
        step { texts(screen).containsAll(listOf("2 Leg", "+505")) }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("2 Leg", "+505")))
    }
}
