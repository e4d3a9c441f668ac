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

/**
 * WithdrawalThroughAccountTest's method screen (its own JVM, as WalletHost's app starts once a JVM), opened again while
 * the service that lists the operator's methods is down: the screen's error box sits at its bottom, over the methods it
 * listed before, which scroll; scrolled to their end, the last of them stays clear of the box.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WithdrawalErrorBoxOverMethodsTest {
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theMethodsScrolledToTheirEndEndAboveTheErrorBox() {
        val root = host.mainScreen(cash = 40.0, through = "SKRILL")
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/transaction_history") }
        assertTrue(host.texts(root).toString(), host.step { "Withdraw" in host.texts(root) })
        host.click(root, "Withdraw")
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Choose a withdrawal method", "Skrill")) })
        host.click(root, "Close")
        assertTrue(host.texts(root).toString(), host.step { "Choose a withdrawal method" !in host.texts(root) && "Withdraw" in host.texts(root) })
        host.step(3_000) { false } // the screen's closing runs its course before a tap
        host.server.paymentOptionsDown = true
        val error = "Something went wrong, please try again"
        assertTrue(host.texts(root).toString(), (1..3).any { host.click(root, "Withdraw"); host.step(10_000) { host.texts(root).containsAll(listOf("Choose a withdrawal method", "Skrill", error)) } })
        val methods = host.nodes(root).first { SemanticsActions.ScrollBy in it.config && host.all(it).any { "Choose a withdrawal method" in host.label(it) } }
        methods.config[SemanticsActions.ScrollBy].action!!(0f, 100_000f)
        host.step(1_000) { false }
        val end = host.all(host.nodes(root).first { it.id == methods.id }).filter { host.label(it).isNotEmpty() }.maxOf { it.boundsInRoot.bottom }
        val box = host.nodes(root).first { error in host.label(it) }.boundsInRoot
        assertTrue("the methods end at $end, the error box's text starts at ${box.top}: ${host.texts(root)}", end <= box.top)
    }
}
