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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * A bootstrap that fails (no server answers) offers its "Debug menu": the feature configuration's toggles, then each
 * debug item provider's section, whose toggles go through the menu's handler to their provider.
 */
@RunWith(RobolectricTestRunner::class)
class DebugMenuThroughBootstrapFailureTest {
    @Test
    fun aFailedBootstrapOpensTheDebugMenu() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // No server answers on this machine: bootstrap fails, and its screen offers to retry or open the debug menu.
        GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
        })
        Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(app, OnBoardingActivity::class.java)).setup()
        val root = Robolectric.buildActivity(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().window.decorView
        assertTrue("no failure screen: ${texts(root)}", step(60_000) { node(root, "Debug menu") != null })
        node(root, "Debug menu")!!.config[SemanticsActions.OnClick].action!!()
        assertTrue("no debug menu: ${texts(root)}", step { texts(root).containsAll(listOf("Feature Flags", "promotionsEnabled", "Betslip Refactor")) })
        // The betslip refactor's toggle: its provider takes the new value, and the row shows it.
        val before = node(root, "Betslip Refactor")!!.config[SemanticsProperties.ToggleableState]
        node(root, "Betslip Refactor")!!.config[SemanticsActions.OnClick].action!!()
        assertTrue("not toggled", step { node(root, "Betslip Refactor")!!.config[SemanticsProperties.ToggleableState] != before })
    }

    /** Runs the main looper in step with the app's own threads until [done], for at most [ms]; says whether it was. */
    private fun step(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(view: View) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The node showing [text] that takes a tap for it: the node itself, or the nearest parent that does. */
    private fun node(root: View, text: String): SemanticsNode? {
        var node = nodes(root).firstOrNull { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } ?: return null
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: return null
        return node
    }
}
