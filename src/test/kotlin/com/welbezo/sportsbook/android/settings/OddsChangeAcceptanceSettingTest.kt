package com.welbezo.sportsbook.android.settings

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.shared.api.ats.model.account.BetslipPreferences
import com.welbezo.shared.api.ats.model.account.MovingLinesPreference
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The odds changes an account accepts, picked in its bet and odds settings: the account's preferences kept by the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OddsChangeAcceptanceSettingTest {
    private val host = SportsHost()

    @After
    fun stop() = host.stop()

    @Test
    fun higherOddsAcceptedInTheSettingsAreSavedForTheAccount() = with(host) {
        val email = "fan@example.com"
        val screen = mainScreen(email)
        // The account's bet settings (the app's own link to them): none accepted yet ("Always ask").
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/betsettings") }
        val selected = { text: String -> node(screen, text)?.config?.getOrNull(SemanticsProperties.Selected) == true }
        step { selected("Always ask") }
        click(node(screen, "Accept higher odds")!!)
        // Shown picked only once the server took it (account/preferences): higher odds accepted, the rest not.
        step { selected("Accept higher odds") && !selected("Always ask") }
        assertEquals(texts(screen).toString(), true, selected("Accept higher odds"))
        assertEquals(BetslipPreferences(acceptHigherOdds = true, acceptAllOdds = false, movingLinesPreference = MovingLinesPreference.NONE),
            server.profiles.betslipPreferences(email))
    }
}
