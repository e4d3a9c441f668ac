package com.welbezo.sportsbook.android.wallet

import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Cash at a retail venue, offered among the deposit methods (from the main screen's header) while the operator's
 * cash-at-retail config is on: a state, then one of its venues (its address, hours and deposit limits), then Done.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashAtRetailThroughDepositTest {
    private val host = WalletHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aVenueOfTheChosenStateShowsItsDetailsAndDoneClosesTheDeposit() {
        val root = host.mainScreen(cash = 20.0)
        host.click(host.depositButton(root))
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Choose a deposit method", "Cash at Venue")) })
        host.click(root, "Cash at Venue")
        assertTrue(host.texts(root).toString(), host.step { host.texts(root).containsAll(listOf("Select a retail sportsbook location:", "State", "Choose Venue")) })
        // The venue's list is empty, and Done inactive, until a state is chosen; the dropdowns open as popups.
        host.click(root, "State")
        pick("NJ")
        assertTrue(host.texts(root).toString(), host.step { "NJ" in host.texts(root) })
        host.click(root, "Choose Venue")
        pick("Meadow Park")
        assertTrue(host.texts(root).toString(), host.step {
            host.texts(root).containsAll(listOf("Example Bookmaker at Meadow Park", "Deposits must be between $10.00 and $5,000.00"))
        })
        assertTrue(host.texts(root).toString(), host.texts(root).any { "Monday, Closed" in it && "Thursday, 11:00 AM - 8:00 PM" in it })
        host.click(root, "Done")
        assertTrue(host.texts(root).toString(), host.step { "Select a retail sportsbook location:" !in host.texts(root) && "$20.00" in host.texts(root) })
    }

    /** Picks [text] in the dropdown's popup (a window of its own). */
    private fun pick(text: String) {
        var popup: View? = null
        assertTrue(host.step { popup = windows().lastOrNull { host.node(it, text) != null }; popup != null })
        host.click(popup!!, text)
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
        val instance = global.getMethod("getInstance").invoke(null)
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }
}
