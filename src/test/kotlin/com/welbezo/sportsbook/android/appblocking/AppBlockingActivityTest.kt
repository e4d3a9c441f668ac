package com.welbezo.sportsbook.android.appblocking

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
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * App blocking: with maintenance on (the flag service's "maintenance-mode-enabled"), bootstrap sends the app to the
 * blocking screen, which shows the maintenance title; Back does not leave it, and once maintenance is switched off (no
 * blocking event left: neither a forced upgrade nor maintenance) it dismisses itself by restarting bootstrap in a fresh task.
 */
@RunWith(RobolectricTestRunner::class)
class AppBlockingActivityTest {
    @Test
    fun maintenanceBlocksTheAppUntilItEnds() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        StandInServer(8080).start().use {
            GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
            // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
            })
            LDClient.setFlag("maintenance-mode-enabled", LDValue.parse("""{"enabled": true, "content": "Down for maintenance"}"""))
            Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(app, OnBoardingActivity::class.java)).setup()
            val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val toBlocking = waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(AppBlockingActivity::class.java.name, toBlocking.component!!.className)
            // The app's own app-event collector may start the blocking screen first; bootstrap finishes once it has.
            waitFor { bootstrap.isFinishing.takeIf { it } }

            val blocking = Robolectric.buildActivity(AppBlockingActivity::class.java, toBlocking).setup().get()
            waitFor { texts(blocking.window.decorView).takeIf { "Down for maintenance" in it } }
            blocking.onBackPressedDispatcher.onBackPressed()
            assertFalse("Back left the blocking screen", blocking.isFinishing)
            LDClient.setFlag("maintenance-mode-enabled", null)
            val next = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component!!.className == BootstrapActivity::class.java.name } }
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        }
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

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
