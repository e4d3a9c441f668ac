package com.welbezo.sportsbook.android.wallet

import android.content.ClipboardManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The wire transfer offered among the deposit methods (from the main screen's header): its instructions page, with the
 * operator's receiving bank and the account's own reference (its email).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WireTransferThroughDepositTest {
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theWireTransferMethodShowsTheBankDetailsWithTheAccountsReference() {
        val root = host.mainScreen(cash = 20.0)
        host.click(host.depositButton(root))
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Choose a deposit method", "Wire Transfer")) })
        host.click(root, "Wire Transfer")
        assertTrue(host.texts(root).toString(), host.step {
            host.texts(root).containsAll(listOf("Receiving Bank Name", "Wells Fargo Bank, NA", "Receiving Bank's Routing Number", "121000248", "Reference", host.email))
        })
        // The routing number's copy button puts it on the clipboard.
        host.click(root, "Copy icon")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertTrue(host.step { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "121000248" })
        // Done closes the deposit flow: back on the main screen, its balance unchanged (the wire is paid outside the app).
        host.click(root, "Done")
        assertTrue(host.texts(root).toString(), host.step { "Receiving Bank Name" !in host.texts(root) && "$20.00" in host.texts(root) })
    }
}
