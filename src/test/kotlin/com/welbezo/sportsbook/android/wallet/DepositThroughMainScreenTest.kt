package com.welbezo.sportsbook.android.wallet

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import com.welbezo.sportsbook.android.wallet.ui.BrowserSwitcherActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/**
 * The deposit job from the main screen's header: a method the server offers, an amount, the provider's payment page
 * (the server's own, opened in the browser), back to the app, and the header's balance risen by the deposit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepositThroughMainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aDepositPaidOnTheProvidersPageRaisesTheHeadersBalance() {
        val root = host.mainScreen(cash = 20.0)
        host.click(host.depositButton(root))
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Choose a deposit method", "PayPal", "Skrill")) })
        host.click(root, "Skrill")
        assertTrue(host.texts(root).toString(), host.step { "$50" in host.texts(root) })
        host.click(root, "$50")
        assertTrue(host.texts(root).toString(), host.step { "Deposit $50.00" in host.texts(root) })
        host.click(root, "Deposit $50.00")
        // The app hands the deposit's page (the server's answer) to its browser switcher, which opens it in the browser.
        assertTrue(host.texts(root).toString(), host.step { shadowOf(app).peekNextStartedActivity() != null })
        val switch = shadowOf(app).nextStartedActivity
        assertEquals(BrowserSwitcherActivity::class.java.name, switch.component!!.className)
        val browser = host.open(switch, host.main)
        host.step(1_000) { false }
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "http://127.0.0.1:8080/standin/pay/", page.action to page.dataString!!.substringBeforeLast('/') + "/")
        // The browser (another app) covers the app while the payer approves on the page, which sends it back to the app.
        browser.pause().stop()
        host.step(1_000) { false }
        val back = Json.parseToJsonElement(URL(page.dataString).readText()).jsonObject.getValue("approve").jsonPrimitive.content
        // Android resolves the page's link to the app's one taker and, as its launch mode (singleTask) has it, hands it to the running instance.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(back)).addCategory(Intent.CATEGORY_BROWSABLE)
        val takers = app.packageManager.queryIntentActivities(link, 0).map { it.activityInfo }
        assertEquals(listOf(BrowserSwitcherActivity::class.java.name to ActivityInfo.LAUNCH_SINGLE_TASK), takers.map { it.name to it.launchMode })
        browser.newIntent(link)
        assertTrue(browser.get().isFinishing)
        host.main.restart()
        shadowOf(host.main.get()).receiveResult(switch, shadowOf(browser.get()).resultCode, shadowOf(browser.get()).resultIntent)
        // The app reports the payment with the page's outcome (the server takes it once: the page is gone), then comes to the front.
        assertTrue(host.step { runCatching { URL(page.dataString).readText() }.isFailure })
        host.main.resume()
        browser.destroy()
        // The deposit flow closes on the main screen, whose header shows the balance with the deposit.
        assertTrue(host.texts(root).toString(), host.step { "$70.00" in host.texts(root) && "Choose a deposit method" !in host.texts(root) })
    }
}
