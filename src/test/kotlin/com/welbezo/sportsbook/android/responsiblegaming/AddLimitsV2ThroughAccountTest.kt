package com.welbezo.sportsbook.android.responsiblegaming

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.openAccount
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.reveal
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.tap
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The account's limits with the operator's limits v2 on, from the responsible gaming card: a user in Massachusetts with no
 * limits sees the limits to add, adds a daily deposit limit (its field's reset time under it, the state's disclosure above
 * the button), and the limits screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddLimitsV2ThroughAccountTest {
    private val host = SportsHost()
    private val email = "fan@example.com"

    @After
    fun stop() {
        host.stop()
        LDClient.setFlag("limits-v2-enabled", null)
    }

    @Test
    fun aMassachusettsUserAddsADailyDepositLimit() = with(host) {
        LDClient.setFlag("limits-v2-enabled", LDValue.of(true))
        // The device is in Boston, Massachusetts.
        val root = mainScreen(email, position = 42.3601 to -71.0589)
        openAccount(root)
        reveal(root, "Before you bet, have a plan")
        tap(node(root, "Set limits")!!)
        // No limits yet: the limits screen lists the kinds to add.
        step { "Deposit limit" in texts(root) }
        assertTrue(texts(root).toString(), listOf("Add more", "Wager limit", "Deposit limit", "Session time limit").all { it in texts(root) })
        tap(node(root, "Deposit limit")!!)
        step { "Set a deposit limit" in texts(root) && "Daily" in texts(root) }
        assertTrue(texts(root).toString(), "Daily" in texts(root))
        tap(node(root, "Daily")!!)
        val field = { nodes(root).firstOrNull { SemanticsActions.SetText in it.config } }
        step { "Set a daily deposit limit" in texts(root) && "Weekly" !in texts(root) && field() != null }
        // The field's subtitle (when the limit resets) and, in Massachusetts, the disclosure.
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith("Resets every 24 hours at ") })
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith("By setting these limits, I acknowledge") })
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("2750"))
        val addLimit = { node(root, "Add limit")?.takeIf { SemanticsProperties.Disabled !in it.config } }
        step { addLimit() != null }
        tap(addLimit()!!)
        // The server applies a new limit at once: the limits screen shows it in its group.
        val applied = { "Set a daily deposit limit" !in texts(root) && "Limits" in texts(root) && texts(root).any { "\$27.50" in it } }
        step { applied() }
        assertTrue(texts(root).toString(), applied())
    }
}
