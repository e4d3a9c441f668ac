package com.welbezo.sportsbook.android.responsiblegaming

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.core.DataResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Reality Check, reached from the hub that the app's "rg" link opens (as ResponsibleGamingHubTest reaches it): an interval
 * chosen and applied is saved, so the screen opened again shows it chosen and the stand-in server holds it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RealityCheckThroughRgLinkTest {
    private val host = ResponsibleGamingHubTest()

    @After
    fun stop() = host.stop()

    @Test
    fun fifteenMinutesAppliedIsSavedAndShownChosenWhenReopened() = with(host) {
        val root = hub()
        val chosen = { option: String -> node(root, option)?.config?.getOrNull(SemanticsProperties.Selected) == true }
        val open = {
            node(root, "Reality Check")!!.config[SemanticsActions.OnClick].action!!()
            if (!step { "Notification Occurrence" in texts(root) && node(root, "15 Minutes") != null }) fail("no reality check screen: ${texts(root)}")
        }
        open()
        // A new account has set none: the operator's default, 30 minutes, is chosen.
        assertTrue(texts(root).toString(), step { chosen("30 Minutes") && !chosen("15 Minutes") })
        node(root, "15 Minutes")!!.config[SemanticsActions.OnClick].action!!()
        val apply = { node(root, "Apply")?.takeIf { SemanticsProperties.Disabled !in it.config } }
        if (!step { chosen("15 Minutes") && apply() != null }) fail("15 minutes not offered to apply: ${texts(root)}")
        apply()!!.config[SemanticsActions.OnClick].action!!()
        if (!step { "Currently Set" in texts(root) }) fail("not applied: ${texts(root)}")
        // Back to the tools, and the reality check again.
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        if (!step { "Notification Occurrence" !in texts(root) && "Reality Check" in texts(root) }) fail("no way back to the tools: ${texts(root)}")
        open()
        assertTrue(texts(root).toString(), step { chosen("15 Minutes") && !chosen("30 Minutes") && "Currently Set" in texts(root) })
        // The server holds it: the account's customer conditions, asked again, give 15 minutes.
        val conditions = runBlocking { GlobalContext.get().get<AtsApi>().getCustomerConditions() }
        assertEquals(15, (conditions as DataResult.Success).data.realityCheckIntervalMinutes)
    }
}
