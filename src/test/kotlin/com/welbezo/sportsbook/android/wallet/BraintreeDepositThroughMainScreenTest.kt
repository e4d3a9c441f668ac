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
 * A PayPal deposit from the main screen's header: the operator offers PayPal through Braintree, so the deposit opens
 * Braintree's flow (BraintreeActivity); the payer cancels it (Braintree's SDK stand-in: nothing opens), and the deposit
 * screen takes that result back: its button is enabled again and nothing was paid.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BraintreeDepositThroughMainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aCancelledPayPalFlowReturnsToTheDepositScreen() {
        val root = host.mainScreen(cash = 20.0)
        host.click(host.depositButton(root))
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Choose a deposit method", "PayPal")) })
        host.click(root, "PayPal")
        // The amount preselected, its button naming the method ("Deposit $100.00 with" PayPal's logo).
        assertTrue(host.texts(root).toString(), host.step { "Deposit $100.00 with" in host.texts(root) })
        host.click(root, "Deposit $100.00 with")
        assertTrue(host.texts(root).toString(), host.step { shadowOf(app).peekNextStartedActivity() != null })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BraintreeActivity::class.java.name to PaymentMethod.PAYPAL, started.component!!.className to started.getSerializableExtra("braintree_type", PaymentMethod::class.java))
        // While Braintree's flow is open the deposit waits: its button takes no second tap.
        assertTrue(host.node(root, "Deposit $100.00 with")?.let { SemanticsProperties.Disabled in it.config } != false)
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
