package com.welbezo.sportsbook.android.wallet

import android.app.Activity
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import com.welbezo.sportsbook.android.wallet.ui.BrowserSwitcherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A quick deposit from the account's saved bank (Trustly): the header's deposit opens the quick deposit sheet, a preset
 * sets the amount, Deposit pays it from the bank, and the app, told on its streaming socket that it is paid, reports it,
 * closes the sheet and shows the balance with the deposit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickDepositThroughHeaderTest {
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPresetPaidFromTheSavedBankIsReportedAndClosesTheSheet() {
        val root = host.mainScreen(cash = 20.0, through = "TRUSTLY")
        // The operator's presets, amounts as the app's DepositPreset holds them ("$50.00"), shown without their cents.
        host.click(host.depositButton(root))
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Current Balance", "$10", "$25", "Connected via Trustly")) })
        host.step(3_000) { false } // the sheet opening runs its course before a tap
        // Tapped again only while the button doesn't show the preset's amount (a tap on a sheet still coming in is lost).
        assertTrue(host.texts(root).toString(), (1..3).any { host.click(root, "$25"); host.step(10_000) { "Deposit $25.00" in host.texts(root) } })
        host.click(root, "Deposit $25.00")
        // Paid at once and told on the socket: the app reports it done (not "processing"), the sheet closes, the header shows it.
        assertTrue(host.texts(root).toString(), host.step { "Deposit Successful" in host.texts(root) })
        assertTrue(host.texts(root).toString(), host.step { "Current Balance" !in host.texts(root) && "$45.00" in host.texts(root) })
        assertEquals(45.0, GlobalContext.get().get<WalletBalanceDomainActions>().getCurrentWalletBalance()?.playableBalance)
    }
}

/**
 * QuickDepositThroughHeaderTest's sheet when the bank has voided the saved bank's original transaction (its own JVM, as
 * WalletHost's app starts once a JVM): the deposit from the bank is refused, the sheet says so, and it still takes the
 * user's input: another preset sets the deposit's amount.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoidedBankQuickDepositThroughHeaderTest {
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aDepositRefusedAsVoidedLeavesTheSheetTakingInput() {
        val root = host.mainScreen(cash = 20.0, through = "TRUSTLY")
        host.server.voidSavedBank(host.email)
        host.click(host.depositButton(root))
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Current Balance", "$10", "$25", "Connected via Trustly")) })
        host.step(3_000) { false } // the sheet opening runs its course before a tap
        assertTrue(host.texts(root).toString(), (1..3).any { host.click(root, "$25"); host.step(10_000) { "Deposit $25.00" in host.texts(root) } })
        host.click(root, "Deposit $25.00")
        // Refused: the sheet shows the error.
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).any { "couldn't be completed" in it } })
        // The sheet still takes a tap: another preset sets the amount.
        host.click(root, "$10")
        assertTrue(host.texts(root).toString(), host.step { "Deposit $10.00" in host.texts(root) })
    }
}

/**
 * QuickDepositThroughHeaderTest's sheet when the saved bank asks the user to authorise the deposit again (its own JVM, as
 * WalletHost's app starts once a JVM): the bank's page opens, the user backs out of it, and the sheet takes the user's
 * input again: another preset sets the deposit's amount.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReauthBankQuickDepositThroughHeaderTest {
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aBankPageBackedOutOfLeavesTheSheetTakingInput() {
        val root = host.mainScreen(cash = 20.0, through = "TRUSTLY")
        host.server.reauthSavedBank(host.email)
        host.click(host.depositButton(root))
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Current Balance", "$10", "$25", "Connected via Trustly")) })
        host.step(3_000) { false } // the sheet opening runs its course before a tap
        assertTrue(host.texts(root).toString(), (1..3).any { host.click(root, "$25"); host.step(10_000) { "Deposit $25.00" in host.texts(root) } })
        host.click(root, "Deposit $25.00")
        // The bank's page opens (Trustly's, through the app's browser switcher), and the user backs out of it.
        val main = shadowOf(host.main.get())
        val opened = { generateSequence { main.nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == BrowserSwitcherActivity::class.java.name } }
        var page = opened()
        assertTrue(host.step { (page ?: opened().also { page = it }) != null })
        main.receiveResult(page!!.intent, Activity.RESULT_CANCELED, null)
        host.step(3_000) { false }
        // The sheet takes a tap again: another preset sets the amount.
        host.click(root, "$10")
        assertTrue(host.texts(root).toString(), host.step { "Deposit $10.00" in host.texts(root) })
    }
}
