package com.welbezo.sportsbook.android.wallet

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The transaction history (the app's own account/transaction_history route): the account's ledger, as the server keeps it,
 * and a transaction's details in the history's sheet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionHistoryThroughAccountTest {
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theHistoryListsTheAccountsDepositAndATapShowsItsDetails() {
        val root = host.mainScreen(cash = 40.0, through = "SKRILL")
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/transaction_history") }
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Transactions", "Cash balance", "Withdraw")) && details(root) == 1 })
        // The one transaction: the deposit, its amount and the balance after it, with its details button.
        val row = host.nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "transaction detail button" }.parent!!.let(host::all).flatMap(host::label)
        assertTrue(row.toString(), row.containsAll(listOf("Deposit", "$40.00")))
        assertEquals(1, details(root))
        // A tap on it opens its details: when it was made (the row's date) and its transaction ID.
        val date = host.nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "transaction date label" }.let(host::label).single()
        host.click(host.nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "transaction item card" })
        assertTrue(host.texts(root).toString(), host.step { "Transaction ID 1" in host.texts(root) && host.texts(root).any { it.trim().startsWith("$date at ") } })
    }

    private fun details(root: android.view.View) = host.nodes(root).count { it.config.getOrNull(SemanticsProperties.TestTag) == "transaction detail button" }
}

/** The same job in a JVM of its own (the app starts once a JVM): two transactions the server made at the same time. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SameTimeTransactionsThroughAccountTest {
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun twoTransactionsMadeAtTheSameTimeAreBothListed() {
        val root = host.mainScreen(cash = 40.0, through = "SKRILL")
        val at = System.currentTimeMillis()
        host.server.adjust(host.email, "CASH", 5.0, at = at)
        host.server.adjust(host.email, "CASH", 7.0, at = at)
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/transaction_history") }
        // The deposit and both corrections, each its own row.
        host.step { details(root) == 3 }
        assertEquals(3, details(root))
    }

    private fun details(root: android.view.View) = host.nodes(root).count { it.config.getOrNull(SemanticsProperties.TestTag) == "transaction detail button" }
}
