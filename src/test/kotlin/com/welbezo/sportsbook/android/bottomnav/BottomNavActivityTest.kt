package com.welbezo.sportsbook.android.bottomnav

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.shared.bootstrap.LaunchCheckService
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.time.Duration

/**
 * The main screen a passed bootstrap hands over to (logged out): its bottom tabs, the home feed that the content service
 * serves from the stand-in server's sports data set, and a tab switch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BottomNavActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080)
    private var main: ActivityController<BottomNavActivity>? = null

    @After
    fun stop() {
        // The main screen goes as on a device, and what it left on the main looper runs (bounded) before the next test of
        // this JVM: a frame Compose's UI dispatcher scheduled and never got (the looper is reset between tests) keeps the
        // next test's screens from ever composing.
        main?.pause()?.stop()?.destroy()
        step(10_000) { shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.isZero }
        server.close()
        stopKoin()
    }

    @Test
    fun showsTabsAndHomeFeed() {
        val text = texts(startMainScreen())
        assertTrue(text.toString(), text.containsAll(listOf("Home", "Schedule", "My Bets", "Search", "Casino")))
        // The NFL's first event: Buffalo at Kansas City, each side's money line on the server's odds ladder.
        assertTrue(text.toString(), text.containsAll(listOf("NFL", "BUF", "+124", "KC", "-149")))
    }

    @Test
    fun myBetsTabShowsMyBets() {
        val screen = startMainScreen()
        val tab = nodes(screen).first { node -> SemanticsActions.OnClick in node.config && texts(node).contains("My Bets") }
        tab.config[SemanticsActions.OnClick].action?.invoke()
        // The my bets page in place of the home feed: a visitor's open and settled bets' tabs, from the content service.
        val shown = { texts(screen).let { "KC" !in it && it.containsAll(listOf("Open", "Settled")) } }
        step { shown() }
        assertTrue(texts(screen).toString(), shown())
    }

    /** StartApp's host steps, the launcher up to a passed bootstrap, then BootstrapActivity.navigateToBottomNav(). */
    private fun startMainScreen(): View {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        server.start()
        GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
        })
        // A device has its Android ID (the main screen's footer shows it).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup()
        step { shadowOf(app).peekNextStartedActivity() != null }
        val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        step { LaunchCheckService.get().hasBootstrapSucceeded() }
        bootstrap.navigateToBottomNav()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == BottomNavActivity::class.java.name }
        main = Robolectric.buildActivity(BottomNavActivity::class.java, intent).setup()
        val screen = main!!.get().window.decorView.rootView
        // The feed is the content service's first page, its first event drawn with its prices (generous: a loaded machine is slow).
        step(60_000) { texts(screen).containsAll(listOf("NFL", "BUF", "+124", "KC", "-149")) }
        return screen
    }

    /** Runs the main looper in step with the app's own threads (network) until [done], or for at most [ms]. */
    private fun step(ms: Long = 20_000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = nodes(view).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
