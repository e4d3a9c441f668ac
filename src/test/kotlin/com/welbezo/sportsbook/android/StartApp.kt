package com.welbezo.sportsbook.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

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
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        val path = mutableListOf<String>()
        while (intent != null && path.size < 10) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            path += type.name
            intent = shadowOf(app).nextStartedActivity
        }
        println("Activities: " + path.joinToString(" -> "))
        val root = activity!!.window.decorView.rootView
        println("Screen text: " + texts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.toString())
    }
}
