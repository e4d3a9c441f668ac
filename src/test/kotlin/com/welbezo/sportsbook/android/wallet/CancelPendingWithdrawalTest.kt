package com.welbezo.sportsbook.android.wallet

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
        val root = host.mainScreen(cash = 40.0, through = "CASHATCAGE")
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/transaction_history") }
        assertTrue(host.texts(root).toString(), step { "Withdraw" in host.texts(root) })
        tap(root, "Withdraw")
        assertTrue(host.texts(root).toString(), step { "Cash at Samplebet Venue" in host.texts(root) })
        tap(root, "Cash at Samplebet Venue")
        assertTrue(host.texts(root).toString(), step { host.texts(root).containsAll(listOf("Select a retail sportsbook location:", "State")) && "Choose a withdrawal method" !in host.texts(root) })
        tap(root, "State")
        pick("NJ")
        assertTrue(host.texts(root).toString(), step { "Choose Venue" in host.texts(root) })
        tap(root, "Choose Venue")
        pick("Harbor Arena")
        assertTrue(host.texts(root).toString(), step { "Withdrawals must be between $10.00 and $2,500.00" in host.texts(root) })
        tap(root, "Continue to withdraw")
        assertTrue(host.texts(root).toString(), step { "Enter withdraw amount" in host.texts(root) && "Select a retail sportsbook location:" !in host.texts(root) })
        host.nodes(root).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("1500"))
        assertTrue(host.texts(root).toString(), step { "Withdraw $15.00" in host.texts(root) })
        tap(root, "Withdraw $15.00")
        assertTrue(host.texts(root).toString(), step { "$15.00 is on the way" in host.texts(root) && "Withdrawable balance:" !in host.texts(root) })
        tap(root, "Done")
        // Held at the venue until picked up: pending in the history.
        assertTrue(host.texts(root).toString(), step { "Done" !in host.texts(root) && host.texts(root).containsAll(listOf("Transactions", "Withdrawal", "$-15.00", "Pending")) })
        host.click(host.nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "transaction item card" })
        // Its details offer to cancel it; a second tap confirms.
        assertTrue(host.texts(root).toString(), step { "Cancel withdrawal" in host.texts(root) })
        tap(root, "Cancel withdrawal")
        assertTrue(host.texts(root).toString(), step { "Confirm cancel withdrawal" in host.texts(root) })
        tap(root, "Confirm cancel withdrawal")
        assertTrue(host.texts(root).toString(), step { host.texts(root).containsAll(listOf("Your withdrawal has been canceled", "The funds have been refunded to your withdrawable balance.")) })
        tap(root, "Done")
        // Back on the history: the withdrawal cancelled, its amount given back; nothing pending.
        assertTrue(host.texts(root).toString(), step {
            "Your withdrawal has been canceled" !in host.texts(root) && host.texts(root).containsAll(listOf("Cancelled", "$15.00", "$-15.00")) && "pending icon" !in host.texts(root)
        })
    }

    private fun step(ms: Long = 20_000, done: () -> Boolean) = host.step(ms, done)

    /**
     * Taps [text] once it is shown and enabled, no popup is left open and the screen is still: stepped (main looper, Compose
     * roots laid out), nothing left to lay out and the button where it was a step before (a tap while a sheet, popup or page
     * is still coming or going may be lost).
     */
    private fun tap(root: View, text: String) {
        var last: Any? = null
        assertTrue(host.texts(root).toString(), step {
            val now = host.node(root, text)?.takeIf { SemanticsProperties.Disabled !in it.config }?.boundsInWindow
            (now != null && now == last && windows().none { it.javaClass.name.contains("Popup") } && still(root)).also { last = now }
        })
        host.click(root, text)
    }

    /** No Compose root in [root] with a measure or layout pending (the step laid them out). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun still(root: View): Boolean = (root !is ViewRootForTest || !root.hasPendingMeasureOrLayout) &&
        (root !is ViewGroup || (0 until root.childCount).all { still(root.getChildAt(it)) })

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
