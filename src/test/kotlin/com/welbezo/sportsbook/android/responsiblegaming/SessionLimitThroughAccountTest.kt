package com.welbezo.sportsbook.android.responsiblegaming

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import com.welbezo.sportsbook.android.bottomnav.screens.limits.formatAmount
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.openAccount
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.reveal
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Locale

/**
 * The account's limits, from the responsible gaming card: a user sets a daily session limit of 2 hours; a minute into the
 * session the phone joins a Wi-Fi network, the app asks the server's keep-alive, which has 119 minutes left, and the limit
 * shows 1 minute used of its 2 hours.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionLimitThroughAccountTest {
    private val host = SportsHost()
    private val email = "fan@example.com"

    @After
    fun stop() = host.stop()

    @Test
    fun theSessionLimitShowsTheTimeTheKeepAliveHasLeft() = with(host) {
        val root = mainScreen(email)
        val loggedIn = System.currentTimeMillis()
        openAccount(root)
        reveal(root, "Before you bet, have a plan")
        tap(node(root, "Set limits")!!)
        step { "Session time limit" in texts(root) }
        tap(node(root, "Session time limit")!!)
        // The field takes hours.
        step { nodes(root).any { SemanticsActions.SetText in it.config } }
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("2"))
        val setLimit = { node(root, "Set limit")?.takeIf { SemanticsProperties.Disabled !in it.config } }
        step { setLimit() != null }
        tap(setLimit()!!)
        step { "2h" in texts(root) }
        assertTrue(texts(root).toString(), "2h" in texts(root))
        // A minute into the session (the server counts whole minutes since the login) the phone joins a Wi-Fi network.
        step(loggedIn + 61_000 - System.currentTimeMillis()) { false }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // The keep-alive's 119 minutes are the time left: 1 minute used, of the limit's 2 hours.
        step { "1min" in texts(root) }
        assertTrue(texts(root).toString(), listOf("1min", "2h").all { it in texts(root) })
    }
}

/**
 * SessionLimitThroughAccountTest's limits (its own JVM, as SportsHost's app starts once a JVM): the daily session limit
 * set, its row opens the limit's edit screen, whose top bar offers the limit's Delete.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteLimitThroughAccountTest {
    private val host = SportsHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aLimitRowOpensItsEditScreenWithItsDelete() = with(host) {
        val root = mainScreen("fan@example.com")
        openAccount(root)
        reveal(root, "Before you bet, have a plan")
        tap(node(root, "Set limits")!!)
        step { "Session time limit" in texts(root) }
        tap(node(root, "Session time limit")!!)
        step { nodes(root).any { SemanticsActions.SetText in it.config } }
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("2"))
        val setLimit = { node(root, "Set limit")?.takeIf { SemanticsProperties.Disabled !in it.config } }
        step { setLimit() != null }
        tap(setLimit()!!)
        step { "2h" in texts(root) }
        // The limit's row opens its edit screen, whose top bar offers the limit's Delete (it opens the action sheet).
        tap(node(root, "2h")!!)
        val drawn = { node(root, "Delete") != null }
        step { drawn() }
        assertTrue(texts(root).toString(), drawn())
    }
}

/**
 * The amount of a limit set on the limits screen, rounded to the cent as the screen reports it (formatAmount), on a
 * device whose language writes decimals with a comma (German): still the amount.
 */
class LimitAmountOnCommaDeviceTest {
    @Test
    fun anAmountRoundedToTheCentIsStillTheAmount() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals(7.5f, formatAmount(7.5f))
        } finally {
            Locale.setDefault(before)
        }
    }
}
