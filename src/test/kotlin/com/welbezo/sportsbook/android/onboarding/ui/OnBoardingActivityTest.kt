package com.welbezo.sportsbook.android.onboarding.ui

import android.Manifest
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The launcher's permission onboarding and the deep link it hands on: without location the "Turn on location" prompt
 * shows, "Turn on" asks Android for the permission, a denial asks once more, and once granted (notifications were
 * granted before) the user goes on to bootstrap with the launching link and conversation; with location granted,
 * bootstrap starts at once, and bootstrap hands both on to the bottom navigation.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val link = Uri.parse("https://sportsbook.example/promos")

    @Test
    fun promptsForLocationThenForwardsTheDeepLinkToBootstrapAndBottomNav() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = Intent(app, OnBoardingActivity::class.java).setData(link).putExtra("conversation_id", "c-42")

        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, launch).setup().get()
        val turnOn = waitFor { node(onboarding, "Turn on location")?.let { node(onboarding, "Turn on") } }
        assertNull(shadowOf(app).peekNextStartedActivity())
        turnOn.config[SemanticsActions.OnClick].action!!.invoke()
        val denied = waitFor { shadowOf(onboarding).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), denied.requestedPermissions.toList())
        // A first denial asks once more ("Are you sure?"), where "Turn on" asks Android again.
        onboarding.onRequestPermissionsResult(denied.requestCode, denied.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { node(onboarding, "Are you sure?")?.let { node(onboarding, "Turn on") } }.config[SemanticsActions.OnClick].action!!.invoke()
        val request = waitFor { shadowOf(onboarding).lastRequestedPermission.takeIf { it !== denied } }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
        })
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Android's own permission dialog is the first activity asked for; bootstrap comes after the answer.
        val toBootstrap = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(BootstrapActivity::class.java.name, toBootstrap.component!!.className)
        assertEquals(link, toBootstrap.getParcelableExtra("DeepLink", Uri::class.java))
        assertEquals("c-42", toBootstrap.getStringExtra("conversation_id"))

        // Granted now: the next launch goes straight to bootstrap, showing nothing.
        Robolectric.buildActivity(OnBoardingActivity::class.java, launch).setup()
        assertEquals(BootstrapActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java, toBootstrap).create().get()
        bootstrap.navigateToBottomNav()
        val toBottomNav = shadowOf(app).nextStartedActivity
        assertEquals(BottomNavActivity::class.java.name, toBottomNav.component!!.className)
        assertEquals(link, toBottomNav.getParcelableExtra("DeepLink", Uri::class.java))
        assertEquals("c-42", toBottomNav.getStringExtra("conversation_id"))
    }

    /** Runs the main looper in step with the app's threads until [probe] gives a value (at most 20 s). */
    private fun <T> waitFor(probe: () -> T?): T {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            probe()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return probe() ?: throw AssertionError("nothing came within 20 s")
    }

    private fun node(activity: android.app.Activity, text: String): SemanticsNode? =
        (activity.window.decorView.rootView as? android.view.ViewGroup)?.let { find(it) }
            ?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?.let { clickable(it) }

    private fun find(view: android.view.View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The node itself if it takes clicks, else its nearest ancestor that does, else the node. */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: node
}
