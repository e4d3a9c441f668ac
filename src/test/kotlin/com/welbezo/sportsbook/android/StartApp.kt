package com.welbezo.sportsbook.android

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welbezo.shared.core.config.AppConfig
import java.io.File
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer

/**
 * The start (README: `mvn -B test -Dtest=StartApp`). Robolectric plays the host: it creates the Application the
 * manifest names, then follows the launcher's Intent and each activity the app starts in turn, prints them and the
 * text on the screen it reached, and writes a screenshot to target/start-screen.png. While the Application or the
 * launcher is not in the build yet, it says so and stops there.
 */
class StartApp {
    @Test
    fun start() {
        val missing = listOf(
            "com.welbezo.sportsbook.android.WelbeZoApplication",
            "com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity",
        ).firstOrNull { runCatching { Class.forName(it) }.isFailure }
        if (missing != null) {
            println("Start stopped before the host could run: $missing is not in the build yet (see README).")
            return
        }
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue(result.wasSuccessful())
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // Robolectric creates the manifest's content providers only on first use; Android creates them before the
        // launcher starts (Compose resources read their context from one).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        // As on a device, frames come at the display's pace, not each as soon as the last one asks for the next.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The sportsbook's servers are the stand-in on this machine, reached through the app's kloak mode (port 8080).
        val server = StandInServer(8080).start()
        GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
        // The device's user has granted location and notifications before (the onboarding prompts are its own test).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
        })
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        val path = mutableListOf<String>()
        while (intent != null && path.size < 10) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // The screens animate without end, so the main looper runs for a while rather than until it is idle,
            // in step with the app's own threads (network, LaunchDarkly), until the app starts its next activity.
            val until = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < until && shadowOf(app).peekNextStartedActivity() == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            path += type.name
            intent = shadowOf(app).nextStartedActivity
        }
        println("Activities: " + path.joinToString(" -> "))
        val root = activity!!.window.decorView.rootView
        val screenText = texts(root)
        println("Screen text: " + screenText.joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.close()
        assertTrue("the start stopped at the launcher", path.size > 1)
        assertTrue("the screen it reached shows no text", screenText.isNotEmpty())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.toString())
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.children.flatMap { texts(it) }
}
