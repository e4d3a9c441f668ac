package com.welbezo.shared.search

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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.welbezo.shared.bootstrap.LaunchCheckService
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.time.Duration

/**
 * The sportsbook's search (the Search tab's search bar): a team's name typed in finds its event, as the content service's
 * search page answers the query from the stand-in server's sports data set.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportsbookSearchTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080)
    private var window: View? = null

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    @Test
    fun aTeamsNameFindsItsEvent() {
        val screen = startMainScreen()
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("bottom_nav") == true && "Search" in all(it).flatMap(::label) })
        assertTrue(texts(screen).toString(), step { "No Results Found" in texts(screen) && field(screen) != null })
        // A tap on the bar focuses it (the search state), then the text goes in.
        click(field(screen)!!)
        step(1_000) { false }
        field(screen)!!.config[SemanticsActions.SetText].action!!(AnnotatedString("cowboys"))
        // The Cowboys' event (Dallas at Philadelphia) under its league, with its money line; not the Chiefs' one.
        assertTrue(texts(screen).toString(), step { texts(screen).containsAll(listOf("NFL", "DAL", "+170", "PHI", "-200")) })
        assertTrue(texts(screen).toString(), "KC" !in texts(screen) && "No Results Found" !in texts(screen))
    }

    private fun field(screen: View) = nodes(screen).firstOrNull { SemanticsActions.SetText in it.config }

    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!()

    /** StartApp's host steps (as BottomNavActivityTest): the launcher up to a passed bootstrap, then the main screen with its home feed. */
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
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup()
        step { shadowOf(app).peekNextStartedActivity() != null }
        val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        step { LaunchCheckService.get().hasBootstrapSucceeded() }
        bootstrap.navigateToBottomNav()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == BottomNavActivity::class.java.name }
        val screen = Robolectric.buildActivity(BottomNavActivity::class.java, intent).setup().get().window.decorView.rootView
        window = screen
        step { texts(screen).contains("NFL") }
        return screen
    }

    /** Runs the main looper in step with the app's threads until [done] (for at most [ms]), laying out the Compose roots after each step as CasinoHost does. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun step(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            window?.let(::roots)?.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(20)
        }
        return done()
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    private fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    private fun texts(view: View) = nodes(view).flatMap { label(it) }
}
