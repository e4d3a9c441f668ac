package com.welbezo.sportsbook.android.appblocking

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.time.Duration

/**
 * App blocking: with maintenance on (the flag service's "maintenance-mode-enabled"), bootstrap sends the app to the
 * blocking screen, which shows the maintenance title; Back does not leave it, and once maintenance is switched off (no
 * blocking event left: neither a forced upgrade nor maintenance) it dismisses itself by restarting bootstrap in a fresh task.
 */
@RunWith(RobolectricTestRunner::class)
class AppBlockingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<out Activity>>()

    @After
    fun stop() {
        // The screens go as on a device, and what they left on the main looper runs (bounded) before the next test of this
        // JVM: a frame Compose scheduled and never got keeps the next test's screens from ever composing.
        started.reversed().forEach { it.pause().stop().destroy() }
        val until = System.currentTimeMillis() + 10_000
        while (!shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.isZero && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        listOf("maintenance-mode-enabled", "force-app-upgrade").forEach { LDClient.setFlag(it, null) }
        stopKoin()
    }

    @Test
    fun maintenanceBlocksTheAppUntilItEnds() {
        StandInServer(8080).start().use {
            val blocking = blockingScreen("maintenance-mode-enabled", """{"enabled": true, "content": "Down for maintenance"}""")
            waitFor { texts(blocking.window.decorView).takeIf { "Down for maintenance" in it } }
            blocking.onBackPressedDispatcher.onBackPressed()
            assertFalse("Back left the blocking screen", blocking.isFinishing)
            LDClient.setFlag("maintenance-mode-enabled", null)
            val next = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component!!.className == BootstrapActivity::class.java.name } }
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        }
    }

    /** A forced upgrade (the flag service's "force-app-upgrade") blocks the app; its store button opens the app's store page. */
    @Test
    fun theForcedUpgradesStoreButtonOpensTheStorePage() {
        StandInServer(8080).start().use {
            val blocking = blockingScreen("force-app-upgrade", """{"enabled": true, "content": "Update required"}""")
            waitFor { texts(blocking.window.decorView).takeIf { "Update required" in it && "Go to Google Play Store" in it } }
            while (shadowOf(app).nextStartedActivity != null) Unit
            click(blocking.window.decorView, "Go to Google Play Store")
            val store = waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"), store.data)
        }
    }

    /** Starts the app with [flag] served as [value] and follows bootstrap to the blocking screen. */
    private fun blockingScreen(flag: String, value: String): AppBlockingActivity {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
        })
        LDClient.setFlag(flag, LDValue.parse(value))
        start(OnBoardingActivity::class.java, Intent(app, OnBoardingActivity::class.java))
        val bootstrap = start(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity)
        val toBlocking = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(AppBlockingActivity::class.java.name, toBlocking.component!!.className)
        // The app's own app-event collector may start the blocking screen first; bootstrap finishes once it has.
        waitFor { bootstrap.isFinishing.takeIf { it } }
        return start(AppBlockingActivity::class.java, toBlocking)
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().also { started += it }.get()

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

    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: View): List<String> = nodes(view).flatMap { label(it) }

    /** Taps what shows [text]: the node itself, or the nearest parent that takes the click. */
    private fun click(view: View, text: String) {
        var node = nodes(view).first { text in label(it) }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
