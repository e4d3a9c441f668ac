package com.welbezo.sportsbook.android.wallet

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import com.welbezo.sportsbook.android.wallet.ui.BraintreeActivity
import com.welbezo.sportsbook.android.wallet.utils.PaymentMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A new Venmo account's deposit from the main screen's header (BraintreeDepositThroughMainScreenTest's PayPal, through
 * Venmo's own branches): the deposit asks the Braintree gateway for a Venmo deposit and opens Braintree's Venmo flow; the
 * payer cancels it (the Venmo stand-in opens nothing), and the deposit screen takes that result back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VenmoDepositThroughMainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aCancelledVenmoFlowReturnsToTheDepositScreen() {
        val root = host.mainScreen(cash = 20.0)
        host.click(host.depositButton(root))
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Choose a deposit method", "Venmo")) })
        host.click(root, "Venmo")
        assertTrue(host.texts(root).toString(), host.step { "Deposit $100.00 with" in host.texts(root) })
        host.click(root, "Deposit $100.00 with")
        assertTrue(host.texts(root).toString(), host.step { shadowOf(app).peekNextStartedActivity() != null })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BraintreeActivity::class.java.name to PaymentMethod.VENMO, started.component!!.className to started.getSerializableExtra("braintree_type", PaymentMethod::class.java))
        val braintree = host.open(started, host.main)
        assertTrue(host.step { braintree.get().isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(braintree.get()).resultCode)
        host.main.restart()
        shadowOf(host.main.get()).receiveResult(started, shadowOf(braintree.get()).resultCode, shadowOf(braintree.get()).resultIntent)
        host.main.resume()
        braintree.destroy()
        // Back on the deposit screen, ready to deposit again (a paid deposit closes the deposit screens).
        assertTrue(host.texts(root).toString(), host.step { host.node(root, "Deposit $100.00 with")?.let { SemanticsProperties.Disabled !in it.config } == true })
    }
}
