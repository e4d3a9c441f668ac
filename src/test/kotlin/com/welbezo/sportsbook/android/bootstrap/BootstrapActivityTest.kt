package com.welbezo.sportsbook.android.bootstrap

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
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * Bootstrap's routing for a new user: the app bootstraps against the stand-in server (region, feature config, device
 * registration) and, with no account on the device, opens the welcome screen inside bootstrap instead of moving on to
 * the bottom navigation, the launch gate or the blocking screen.
 */
@RunWith(RobolectricTestRunner::class)
class BootstrapActivityTest {
    @Test
    fun newUserIsRoutedToTheWelcomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Creates every content provider the manifest declares, by class name, so whatever they
        // set up exists before the activities start; a null provider list skips this.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        // With the choreographer paused and a 16 ms frame delay, frames come only as the looper is
        // idled, so the polling loop below drives Compose's frames.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // use closes the server when the block ends, even when an assertion throws.
        StandInServer(8080).start().use { server ->
            GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
            // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
            })
            // The launcher starts the location service and hands on to bootstrap.
            Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(app, OnBoardingActivity::class.java)).setup()
            // nextStartedActivity takes the intent OnBoardingActivity started off the shadow's
            // queue, and bootstrap is built from that intent.
            val activity = Robolectric.buildActivity(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            var text = emptyList<String>()
            val until = System.currentTimeMillis() + 30_000
            // Each pass idles 100 ms of looper time, then sleeps 20 ms of real time so background
            // threads progress, then rereads the text; the loop gives up after 30 s of wall-clock
            // time.
            while (System.currentTimeMillis() < until && "Email address" !in text) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                text = texts(activity.window.decorView.rootView)
            }
            assertTrue("the welcome screen did not show: $text", "Email address" in text)
            assertTrue("bootstrap registered no device", server.devices.isNotEmpty())
            assertTrue(activity.getViewModel().loginShown)
            assertFalse(activity.isFinishing)
            // Null means bootstrap started no further activity.
            assertNull(shadowOf(app).peekNextStartedActivity())
        }
    }

    /**
     * Compose roots give their unmerged semantics text, view groups recurse into their children,
     * and other views give nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first: a node's own Text entries come first, then its children's in order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
