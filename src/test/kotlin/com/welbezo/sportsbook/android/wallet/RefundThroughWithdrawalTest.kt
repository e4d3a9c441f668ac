package com.welbezo.sportsbook.android.wallet

import androidx.compose.ui.semantics.SemanticsActions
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
 * The refund of an unplayed deposit (the operator's refunds on), from the withdrawal's method screen (entered from the
 * account's transactions, as WithdrawalThroughAccountTest): the deposit offered back to its method, the refund confirmed,
 * the withdrawal refreshed, and the refund in the transactions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RefundThroughWithdrawalTest {
    private val host = WalletHost()

    @After
    fun stop() {
        host.stop()
    }

    @Test
    fun aDepositRefundedBackToItsMethodLowersTheBalance() {
        val root = host.mainScreen(cash = 40.0, through = "SKRILL")
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/transaction_history") }
        assertTrue(host.texts(root).toString(), host.step { "Withdraw" in host.texts(root) })
        host.click(root, "Withdraw")
        // The withdrawal's method screen offers the unplayed deposit back to the method it came through.
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Choose a withdrawal method", "Available refunds", "Skrill", "Refund")) })
        // The saved methods explained in a sheet; dismissed by the user (not by its button), the sheet opens again on the
        // next tap, and its button closes it.
        val sheet = { host.nodes(root).firstOrNull { SemanticsActions.Dismiss in it.config } }
        repeat(2) {
            host.click(root, "Saved methods")
            assertTrue(host.texts(root).toString(), host.step { sheet() != null && "Got it" in host.texts(root) })
            if (it == 0) sheet()!!.config[SemanticsActions.Dismiss].action!!() else host.click(root, "Got it")
            assertTrue(host.texts(root).toString(), host.step { sheet() == null })
        }
        host.click(root, "Refund")
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Full refund", "Confirm $40.00 refund")) })
        host.click(root, "Confirm $40.00 refund")
        // Refunded: the sheet closes and the withdrawal refreshes: nothing is left to refund.
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).none { it == "Available refunds" || it == "Confirm $40.00 refund" } && "Saved methods" in host.texts(root) })
        // Closing the withdrawal: the transactions list the refund and the balance after it.
        host.click(root, "Close")
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Transactions", "Refund", "$-40.00", "$0.00")) })
    }
}
