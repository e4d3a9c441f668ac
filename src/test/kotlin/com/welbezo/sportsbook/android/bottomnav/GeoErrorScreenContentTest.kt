package com.welbezo.sportsbook.android.bottomnav

import android.Manifest
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.welbezo.shared.bootstrap.BootstrapStatus
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.GeoErrorRoute
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import org.junit.Assert.assertEquals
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
 * The geo error screen (the main screen's "geo_error_screen" route, where a bet that can't verify the location leads):
 * with the app's location permission taken back, it shows the permission error, and its "Open Settings" opens this
 * app's page of the system settings.
 */
@RunWith(RobolectricTestRunner::class)
class GeoErrorScreenContentTest {
    @Test
    fun withoutLocationPermissionTheScreenSendsTheUserToTheAppsSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Builds and creates each content provider the package declares, so their start-up work
        // has run before the app's services are read from GlobalContext below.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        // With the Choreographer paused, frames come only as the looper clock moves: at 16 ms a
        // frame, each 100 ms idleFor in waitFor yields about six frames.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // use closes the server when the block ends, whether the test passes or throws.
        StandInServer(8080).start().use {
            GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
            // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
            })
            // Bootstrap loads the feature configuration (geo error templates) the screen reads.
            Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(app, OnBoardingActivity::class.java)).setup()
            // The intent OnBoardingActivity started is the one that launches bootstrap.
            val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // takeIf turns any other status into null, so polling goes on until SuccessShowLogin
            // arrives or 20 s pass.
            waitFor { bootstrap.getViewModel().bootstrapStatus.value.takeIf { it is BootstrapStatus.SuccessShowLogin } }
            // Drains the started-activity queue, so the only intent found at the final check is
            // the one the settings button sends.
            while (shadowOf(app).nextStartedActivity != null) Unit

            // The user takes the location permission back (device location stays on); the route as the main screen's graph holds it.
            shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
            // The permission is denied only after bootstrap, whose location check ran while it was
            // still granted.
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            host.setContent {
                val navController = rememberNavController()
                // The start route matches the pattern below with source DEFAULT and no gameId.
                NavHost(navController, "geo_error_screen/DEFAULT") {
                    composable("geo_error_screen/{source}?gameId={gameId}", GeoErrorRoute.navArguments) {
                        // GeoErrorScreenContent gives a function of the animated content scope and
                        // the back stack entry, called here with the ones composable supplies.
                        GeoErrorScreenContent(host, navController) {}(this, it)
                    }
                }
            }
            val root = host.window.decorView
            // node returns the clickable ancestor of the label, so its OnClick action exists when
            // invoked below.
            val settings = waitFor { node(root, "Open Settings") }
            assertTrue(texts(root).toString(), "Your location is required" in texts(root))
            settings.config[SemanticsActions.OnClick].action!!.invoke()
            val next = waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
            assertEquals("package:${app.packageName}", next.dataString)
        }
    }

    /**
     * Polls for up to 20 s, advancing the main looper by 100 ms and sleeping 20 ms so the app's
     * own threads progress; returns the first non-null probe result, else fails.
     */
    private fun <T> waitFor(probe: () -> T?): T {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            probe()?.let { return it }
        }
        throw AssertionError("nothing came within 20 s")
    }

    /**
     * Recurses through the view tree and, at each Compose root, flattens its unmerged semantics
     * tree.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: each node comes before its descendants.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Collects only Text values; content descriptions are not included.
     */
    private fun texts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The clickable node around the text [text]. */
    private fun node(root: View, text: String): SemanticsNode? =
        nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?.let { label -> generateSequence(label) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
}
