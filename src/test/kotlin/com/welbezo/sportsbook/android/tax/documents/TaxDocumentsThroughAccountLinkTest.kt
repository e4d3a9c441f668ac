package com.welbezo.sportsbook.android.tax.documents

import com.salesforce.android.smi.ui.MessagingInappActivity
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.kyc.KycHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The tax documents job: the account's "tax" link opens the tax documents screen, whose support button opens the chat (KycHost's main screen). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaxDocumentsThroughAccountLinkTest {
    private val host = KycHost()

    @After
    fun stop() = host.stop()

    /** No document issued yet: the screen says so, and "Chat with us" starts the support chat. */
    @Test
    fun theTaxLinkShowsTheAccountsTaxDocumentsAndOffersSupport() = with(host) {
        val root = mainScreen()
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/tax") }
        assertTrue(texts(root).toString(), step { "Tax documents" in texts(root) })
        assertTrue(texts(root).toString(), "You have no tax documents issued at the moment. For customer support, please contact us here." in texts(root))
        click(root, "Chat with us")
        val app = RuntimeEnvironment.getApplication()
        assertTrue(step { shadowOf(app).nextStartedActivity?.component?.className == MessagingInappActivity::class.java.name })
    }
}
