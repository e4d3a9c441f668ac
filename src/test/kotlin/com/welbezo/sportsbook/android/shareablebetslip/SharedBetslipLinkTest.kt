package com.welbezo.sportsbook.android.shareablebetslip

import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A shared betslip's link (consume-betslip, its legs' event, market and selection ids), opened in the app: the shared
 * betslip's dialog shows the legs the content service still offers (their events fetched by id) and adds them to the betslip;
 * closed, it leaves the screen it showed over.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class SharedBetslipLinkTest {
    private val host = SportsHost()

    @After
    fun stop() {
        host.stop()
    }

    @Test
    fun aSharedBetslipsLinkPutsItsLegsOnTheBetslip() = with(host) {
        val screen = mainScreen()
        // The Bills' and the Cowboys' money lines, as a shared betslip's link carries them.
        val legs = """{"legs":[{"eventId":"1001","marketId":"10011","selectionId":"100111"},{"eventId":"1002","marketId":"10021","selectionId":"100211"}]}"""
        // Its dialog closed first: only the dialog goes, the home feed it showed over stays.
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://consume-betslip/$legs") }
        step { dialog()?.let { "Shared betslip" in texts(it) } == true }
        click(nodes(dialog()!!).first { it.config.getOrNull(SemanticsProperties.TestTag) == "close_button" })
        step { ShadowDialog.getLatestDialog()?.isShowing != true }
        step(2_000) { false }
        assertTrue(texts(screen).toString(), "Nuggets" in texts(screen))
        // The link again.
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://consume-betslip/$legs") }
        val shared = listOf("Shared betslip", "Buffalo Bills", "Dallas Cowboys", "Moneyline", "+124", "+170", "Add to Betslip")
        step { dialog()?.let { texts(it).containsAll(shared) } == true }
        assertTrue(dialog()?.let { texts(it) }.toString(), dialog()?.let { texts(it).containsAll(shared) } == true)
        // The user takes a while over it, past the 10 s its lookup may take: the legs stay.
        step(12_000) { dialog()?.let { texts(it).containsAll(shared) } != true }
        assertTrue(dialog()?.let { texts(it) }.toString(), dialog()?.let { texts(it).containsAll(shared) } == true)
        // Every shared leg comes ticked: the Cowboys' leg untapped, only the Bills go on the betslip.
        click(node(dialog()!!, "Dallas Cowboys")!!)
        step(2_000) { false }
        click(node(dialog()!!, "Add to Betslip")!!)
        step { "1 bet" in texts(screen) }
        assertTrue(texts(screen).toString(), "1 bet" in texts(screen) && ShadowDialog.getLatestDialog()?.isShowing != true)
        val bar = all(node(screen, "1 bet")!!).flatMap { label(it) }
        assertTrue(bar.toString(), "+124" in bar && "+170" !in bar)
    }

    /** The shared betslip's dialog window, laid out as the Compose test rule does. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun SportsHost.dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.also { view -> roots(view).forEach { it.measureAndLayoutForTest() } }
}
