package com.welbezo.sportsbook.android.wallet

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A withdrawal of cash to pick up at a retail venue (from the account's transactions: Withdraw, the venue, an amount)
 * stays pending until it is picked up; its details in the history offer to cancel it, which gives the cash back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CancelPendingWithdrawalTest {
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aCashWithdrawalHeldAtTheVenueIsCancelledFromItsDetails() {
        LDClient.setFlag("cash-at-retail-config", LDValue.parse("""{"enabled": true, "expirationTime": "7 days"}"""))
        val root = host.mainScreen(cash = 40.0, through = "CASHATCAGE")
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/transaction_history") }
        assertTrue(host.texts(root).toString(), step { "Withdraw" in host.texts(root) })
        host.click(root, "Withdraw")
        assertTrue(host.texts(root).toString(), step { "Cash at Samplebet Venue" in host.texts(root) })
        host.click(root, "Cash at Samplebet Venue")
        assertTrue(host.texts(root).toString(), step { host.texts(root).containsAll(listOf("Select a retail sportsbook location:", "State")) && "Choose a withdrawal method" !in host.texts(root) })
        host.click(root, "State")
        pick("NJ")
        assertTrue(host.texts(root).toString(), step { "Choose Venue" in host.texts(root) })
        host.click(root, "Choose Venue")
        pick("Harbor Arena")
        assertTrue(host.texts(root).toString(), step { "Withdrawals must be between $10.00 and $2,500.00" in host.texts(root) })
        settle()
        host.click(root, "Continue to withdraw")
        assertTrue(host.texts(root).toString(), step { "Enter withdraw amount" in host.texts(root) && "Select a retail sportsbook location:" !in host.texts(root) })
        host.nodes(root).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("1500"))
        assertTrue(host.texts(root).toString(), step { "Withdraw $15.00" in host.texts(root) })
        host.click(root, "Withdraw $15.00")
        assertTrue(host.texts(root).toString(), step { "$15.00 is on the way" in host.texts(root) && "Withdrawable balance:" !in host.texts(root) })
        settle()
        host.click(root, "Done")
        // Held at the venue until picked up: pending in the history.
        assertTrue(host.texts(root).toString(), step { "Done" !in host.texts(root) && host.texts(root).containsAll(listOf("Transactions", "Withdrawal", "$-15.00", "Pending")) })
        host.click(host.nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "transaction item card" })
        // Its details offer to cancel it; a second tap confirms.
        assertTrue(host.texts(root).toString(), step { "Cancel withdrawal" in host.texts(root) })
        settle()
        host.click(root, "Cancel withdrawal")
        assertTrue(host.texts(root).toString(), step { "Confirm cancel withdrawal" in host.texts(root) })
        settle()
        host.click(root, "Confirm cancel withdrawal")
        assertTrue(host.texts(root).toString(), step { host.texts(root).containsAll(listOf("Your withdrawal has been canceled", "The funds have been refunded to your withdrawable balance.")) })
        settle()
        host.click(root, "Done")
        // Back on the history: the withdrawal cancelled, its amount given back; nothing pending.
        assertTrue(host.texts(root).toString(), step {
            "Your withdrawal has been canceled" !in host.texts(root) && host.texts(root).containsAll(listOf("Cancelled", "$15.00", "$-15.00")) && "pending icon" !in host.texts(root)
        })
    }

    private fun step(ms: Long = 20_000, done: () -> Boolean) = host.step(ms, done)

    /** Lets the page's animations (a sheet opening, a navigation's transition) run their course before a tap, as a user's eye does. */
    private fun settle() = host.step(3_000) { false }

    /** Picks [text] in the dropdown's popup (a window of its own). */
    private fun pick(text: String) {
        var popup: View? = null
        assertTrue(step { popup = windows().lastOrNull { host.node(it, text) != null }; popup != null })
        host.click(popup!!, text)
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
        val instance = global.getMethod("getInstance").invoke(null)
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }
}
