package com.welbezo.sportsbook.android.wallet

import com.welbezo.shared.analytics.CoreAnalyticsService
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * QuickDepositThroughHeaderTest's job with two saved methods (its own JVM, as WalletHost's app starts once a JVM): the
 * quick deposit sheet opens on the first (PayPal), the user picks the saved bank instead and deposits from it, and the
 * submitted deposit is reported to analytics as the bank's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickDepositOtherMethodThroughHeaderTest {
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aDepositFromTheOtherSavedMethodPickedIsReportedAsThatMethod() {
        val root = host.mainScreen(cash = 20.0, through = "TRUSTLY", alsoThrough = "PAYPAL")
        // The analytics service's side: the methods that the deposits submitted are reported through.
        val submitted = mutableListOf<String?>()
        CoreAnalyticsService.get().addAnalyticsDelegate(object : CoreAnalyticsDelegate {
            override val destination = CoreAnalyticsDestination.AMPLITUDE
            override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {
                if (eventName == "deposit_submitted") submitted += payload["deposit_method_chosen"]?.value
            }
        })
        host.click(host.depositButton(root))
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Current Balance", "PayPal")) })
        host.step(3_000) { false } // the sheet opening runs its course before a tap
        host.click(root, "PayPal")
        assertTrue(host.texts(root).toString(), host.step { "Online Banking" in host.texts(root) })
        host.click(root, "Online Banking")
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Connected via Trustly", "$25")) })
        assertTrue(host.texts(root).toString(), (1..3).any { host.click(root, "$25"); host.step(10_000) { "Deposit $25.00" in host.texts(root) } })
        host.click(root, "Deposit $25.00")
        assertTrue(host.texts(root).toString(), host.step { "Deposit Successful" in host.texts(root) })
        assertEquals(listOf("trustly_online_banking"), submitted)
    }
}
