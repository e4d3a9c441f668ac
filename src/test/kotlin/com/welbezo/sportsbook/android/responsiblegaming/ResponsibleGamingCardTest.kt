package com.welbezo.sportsbook.android.responsiblegaming

import com.welbezo.sportsbook.android.bottomnav.SportsHost
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.openAccount
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.reveal
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.tap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The account screen's responsible gaming card, from the main screen's account button: a user with no limits opens them and sets a daily deposit limit, which applies at once, its row offering to edit it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResponsibleGamingCardTest {
    private val host = SportsHost()
    private val email = "fan@example.com"

    @After
    fun stop() = host.stop()

    @Test
    fun theCardsEmptyStateSetsADepositLimit() = with(host) {
        val root = mainScreen(email)
        openAccount(root)
        reveal(root, "Before you bet, have a plan")
        assertTrue(texts(root).toString(), listOf("Responsible gaming", "Before you bet, have a plan", "Set limits").all { it in texts(root) })
        // The empty state's button opens the account's limits, each a limit the user can set.
        tap(node(root, "Set limits")!!)
        step { "Deposit limit" in texts(root) }
        assertTrue(texts(root).toString(), listOf("Wager limit", "Deposit limit", "Session time limit").all { it in texts(root) })
        // A deposit limit: its periods, then the amount for the daily one (the field's digits are cents).
        tap(node(root, "Deposit limit")!!)
        step { "Set a deposit limit" in texts(root) && "Daily" in texts(root) }
        tap(node(root, "Daily")!!)
        step { "Set a daily deposit limit" in texts(root) && nodes(root).any { SemanticsActions.SetText in it.config } }
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("2750"))
        val setLimit = { node(root, "Set limit")?.takeIf { SemanticsProperties.Disabled !in it.config } }
        step { setLimit() != null }
        tap(setLimit()!!)
        // The server applies a new limit at once: the limits list shows it under its group, above the limits left to add.
        step { "Add more limits" in texts(root) }
        nodes(root).first { SemanticsActions.ScrollToIndex in it.config && all(it).any { "Add more limits" in label(it) } }
            .config[SemanticsActions.ScrollToIndex].action!!(0)
        val applied = { "Set a daily deposit limit" !in texts(root) && "Deposit limit" in texts(root) && texts(root).any { "\$27.50" in it } }
        step { applied() }
        assertTrue(texts(root).toString(), applied())
        // The limit's row says once when it resets, and ends with its own label: the way to edit it.
        val row = { texts(root).count { it.startsWith("Resets every 24 hours at") } == 1 && "Edit limit" in texts(root) }
        step { row() }
        assertTrue(texts(root).toString(), row())
    }
}
