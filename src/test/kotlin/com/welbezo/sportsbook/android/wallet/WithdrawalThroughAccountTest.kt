package com.welbezo.sportsbook.android.wallet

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
 * The withdrawal job from the account's transactions (the app's own account/transaction_history route, its Withdraw
 * button): the method the account deposited through, its withdrawable balance, an amount, the withdrawal's status, and
 * back on the transactions with the withdrawal and the balance after it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WithdrawalThroughAccountTest {
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aWithdrawalThroughTheSavedMethodShowsItsStatusAndLowersTheBalance() {
        val root = host.mainScreen(cash = 40.0, through = "SKRILL")
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/transaction_history") }
        assertTrue(host.texts(root).toString(), host.step { "Withdraw" in host.texts(root) })
        host.click(root, "Withdraw")
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Choose a withdrawal method", "Saved methods", "Skrill")) })
        host.click(root, "Skrill")
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Withdrawable balance:", "$40.00", "Enter withdraw amount")) })
        // The amount is typed in cents, as the field's keypad enters it.
        host.nodes(root).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("1500"))
        assertTrue(host.texts(root).toString(), host.step { "Withdraw $15.00" in host.texts(root) })
        host.click(root, "Withdraw $15.00")
        // The status screen: paid at once through the method, so it is on its way; Done closes the flow.
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Withdrawal completed", "$15.00 is on the way", "Done")) })
        host.click(root, "Done")
        // Back on the transactions: the withdrawal (named as such), newest first, with the balance after it.
        assertTrue(host.texts(root).toString(), host.step { "Done" !in host.texts(root) && host.texts(root).containsAll(listOf("Transactions", "Withdrawal", "$-15.00", "$25.00")) })
    }
}
