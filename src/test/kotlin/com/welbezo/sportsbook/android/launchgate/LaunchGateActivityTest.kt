package com.welbezo.sportsbook.android.launchgate

import android.Manifest
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.launchgate.LaunchGateInteractor
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.time.Duration

/**
 * The launch gate: a user it holds (the app's QA lever puts "mock-enable-launch-gate" into the flag context, for which
 * the flag service's targeting turns "launch-gate" on) and who needs no login first is sent there by bootstrap, as the
 * root of a fresh task. Its waitlist: "Join Waitlist" stays disabled until the names, the email and a known state (here
 * a state code) are filled in; joining sends them to the server and closes the gate; a joining the server turns down
 * leaves the gate open with the email marked in error.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchGateActivityTest {
    @Test
    fun bootstrapSendsAGatedUserToTheGateWhoseWaitlistTakesTheFormUnlessTurnedDown() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        StandInServer(8080).start().use { server ->
            GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
            // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
            })
            // A returning user, logged out (a persisted login passes the gate): the email kept from an earlier login, quick
            // login off, so no login comes first. The QA lever turns the gate on.
            GlobalContext.get().get<AuthenticationDomainActions>().cachedEmail = "ada@example.com"
            LaunchGateInteractor.get().setMockLaunchGateEnabled(true)
            Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(app, OnBoardingActivity::class.java)).setup()
            val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val toGate = waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(LaunchGateActivity::class.java.name, toGate.component!!.className)
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, toGate.flags)
            assertTrue(bootstrap.isFinishing)
            val gate = Robolectric.buildActivity(LaunchGateActivity::class.java, toGate).setup().get()
            fillAndJoin(gate, checkDisabledWithoutState = true)
            waitFor { gate.isFinishing.takeIf { it } }
            val joined = server.waitlist.getValue("ada@example.com")
            assertEquals(listOf("Ada", "Lovelace", "ny"), listOf(joined.firstName, joined.lastName, joined.homeState))

            // Turned down (the email is on the waitlist already): the gate stays open, its email field in error.
            val again = Robolectric.buildActivity(LaunchGateActivity::class.java).setup().get()
            fillAndJoin(again, checkDisabledWithoutState = false)
            waitFor { fields(again).getOrNull(2)?.takeIf { SemanticsProperties.Error in it.config } }
            assertFalse(again.isFinishing)
        }
    }

    /** Fills first name, last name, email and state (a state code) and taps "Join Waitlist" once it is enabled. */
    private fun fillAndJoin(gate: LaunchGateActivity, checkDisabledWithoutState: Boolean) {
        val fields = waitFor { fields(gate).takeIf { it.size == 4 } }
        listOf("Ada", "Lovelace", "ada@example.com").forEachIndexed { i, value -> type(fields[i], value) }
        if (checkDisabledWithoutState) assertTrue("joinable without a state", SemanticsProperties.Disabled in joinButton(gate).config)
        type(fields(gate)[3], "ny")
        waitFor { joinButton(gate).takeIf { SemanticsProperties.Disabled !in it.config } }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun fields(gate: LaunchGateActivity) = nodes(gate.window.decorView.rootView).filter { SemanticsActions.SetText in it.config }

    /** The button around the "Join Waitlist" label. */
    private fun joinButton(gate: LaunchGateActivity): SemanticsNode = waitFor {
        nodes(gate.window.decorView.rootView).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Join Waitlist" } }
            ?.let { label -> generateSequence(label) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
    }

    private fun type(node: SemanticsNode, value: String) {
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        waitFor { true }
    }

    private fun <T> waitFor(probe: () -> T?): T {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            probe()?.let { return it }
        }
        throw AssertionError("nothing came within 20 s")
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
