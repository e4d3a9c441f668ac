package com.welbezo.sportsbook.android.responsiblegaming

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Self exclusion from the responsible gaming hub that the app's "rg" link opens (as ResponsibleGamingHubTest reaches it). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelfExclusionThroughHubTest {
    private val host = ResponsibleGamingHubTest()

    @After
    fun stop() = host.stop()

    @Test
    fun aSelfExclusionRequestedThroughTheFormEndsTheAccountsLogins() = with(host) {
        val root = hub()
        node(root, "Self Exclusion")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { "Self-Exclude in New Jersey" in texts(root) }) fail("no self-exclusion form for New Jersey: ${texts(root)}")
        // The duration, picked from its list (a popup window of its own).
        node(root, "1 Year")!!.config[SemanticsActions.OnClick].action!!()
        var popup: View? = null
        if (!step { popup = windows().lastOrNull { it !== root && node(it, "5 Years") != null }; popup != null }) fail("no durations: ${texts(root)}")
        node(popup!!, "5 Years")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { "5 Years" in texts(root) && windows().none { node(it, "Lifetime") != null } }) fail("no duration picked: ${texts(root)}")
        mapOf(
            "First name" to "Fan", "Last name" to "Example", "Date of birth" to "07041990", "Last 4 digits of SSN" to "1234",
            "Address line 1" to "1 Main St", "City" to "Newark", "State" to "NJ", "ZIP code" to "07102",
        ).forEach { (field, value) -> node(root, field)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(value)); step(300) { false } }
        node(root, "Request exclusion")!!.config[SemanticsActions.OnClick].action!!()
        // The exclusion is set: the account is logged out with its notice, whose one button closes it.
        if (!step { "Your self-exclusion is active" in texts(root) }) fail("no exclusion set: ${texts(root)}")
        nodes(root).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // The account can no longer log in: its login is refused, and no main screen opens.
        if (!step { node(root, "Log in") != null }) fail("not logged out: ${texts(root)}")
        node(root, "Log in")!!.config[SemanticsActions.OnClick].action!!()
        logIn(root)
        if (!step { "Your self-exclusion is active" in texts(root) }) fail("no login refused: ${texts(root)}")
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
        val instance = global.getMethod("getInstance").invoke(null)
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }
}
