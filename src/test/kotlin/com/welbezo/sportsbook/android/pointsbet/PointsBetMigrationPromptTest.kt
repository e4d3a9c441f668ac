package com.welbezo.sportsbook.android.pointsbet

import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * An account the operator moved over from PointsBet (the operator's post-registration prompts on, with the migration
 * summary, then the PointsBet welcome): its login shows what was moved (the state's wallet balance, the open bets, its app
 * settings); Continue acknowledges the migration on the server, and the operator's welcome to the app follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class PointsBetMigrationPromptTest {
    private val host = SportsHost()

    @After
    fun stop() {
        host.stop()
        LDClient.setFlag("pointsbet-ftue", null)
    }

    @Test
    fun aMigratedAccountsLoginShowsWhatWasMovedOver() = with(host) {
        LDClient.setFlag("pointsbet-ftue", LDValue.parse("""{"enabled": true, "title": "Welcome aboard", "subtitle": "Your account moved with you", "footer": "",
            "appFeatures": [{"icon": "", "image": "", "title": "Live prices", "subtitle": "Odds that move with the game"}]}"""))
        val email = "moved@example.com"
        val nj = server.migrations.migrate(email, "NJ", 250.0, 3)
        val pa = server.migrations.migrate(email, "PA", 0.0, 2)
        val title = "We’ve migrated your Account data"
        val screen = mainScreen(email, shown = title)
        // A region whose balance is nil shows no wallet; the open bets of both regions add up.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf(title, "New Jersey wallet", "$250.00", "5", "Open bets from PointsBet are visible in My Bets",
            "Multi-Factor Authentication", "OFF", "Continue")) && "Pennsylvania wallet" !in texts(screen))
        click(node(screen, "Continue")!!)
        step { server.migrations.acknowledged(email).size == 2 && "Welcome aboard" in texts(screen) && title !in texts(screen) }
        assertEquals(listOf(nj, pa), server.migrations.acknowledged(email))
        assertTrue(texts(screen).toString(), title !in texts(screen) && texts(screen).containsAll(listOf("Welcome aboard", "Live prices", "Odds that move with the game")))
        click(node(screen, "Continue")!!)
        step { "Welcome aboard" !in texts(screen) }
        assertTrue(texts(screen).toString(), "Welcome aboard" !in texts(screen))
    }
}
