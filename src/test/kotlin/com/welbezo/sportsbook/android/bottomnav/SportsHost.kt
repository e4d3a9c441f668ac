package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.passKyc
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
import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.compose.ui.text.AnnotatedString
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.bootstrap.LaunchCheckService
import com.welbezo.shared.core.DataResult
import kotlinx.coroutines.runBlocking
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.time.Duration

/**
 * The host steps of EventPageFromHomeFeedTest, ScheduleTabTest, LeaguePageTest and OddsFormatSettingTest (each in its own
 * JVM: the app starts once a JVM): the main screen as BottomNavActivityTest starts it (or logged in), its sports pages
 * served from the stand-in server's sports data set, and the steps that lay out the Compose roots as the Compose test
 * rule does.
 */
internal class SportsHost {
    private val app get() = RuntimeEnvironment.getApplication()
    val server = StandInServer(8080)
    private var window: View? = null

    fun stop() {
        server.close()
        stopKoin()
    }

    /**
     * StartApp's host steps, the launcher up to a passed bootstrap, then BootstrapActivity.navigateToBottomNav() (as
     * BottomNavActivityTest); or, for an [email], an account made through the app's registration, logged in through the
     * welcome and password screens (as LoginThroughWelcomeScreenTest), [held] given to it first (what the account holds when
     * its user logs in); once it shows [shown] (the home feed's Chiefs, or a prompt's text).
     */
    fun mainScreen(email: String? = null, shown: String = "Chiefs", position: Pair<Double, Double> = 40.7357 to -74.1724, held: (String) -> Unit = {}): View {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        // The app's process lifecycle (the data socket runs while it is resumed), as lifecycle-process's startup entry starts it.
        if (!AppInitializer.getInstance(app).isEagerlyInitialized(ProcessLifecycleInitializer::class.java))
            ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, app)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        server.start()
        GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The device's position (by default a GPS fix in Newark, New Jersey), which the app's own location check reads.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = position.first; longitude = position.second; accuracy = 10f; time = System.currentTimeMillis()
        })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        if (email != null) runBlocking {
            val auth = GlobalContext.get().get<AuthenticationDataSource>()
            val session = (auth.initializeSession(email) as DataResult.Success).data.sessionId
            assertTrue(passKyc(email, auth.createAccount("challenge", email, "Secret#123", session)))
            held(email)
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup()
        step { shadowOf(app).peekNextStartedActivity() != null }
        val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        step { LaunchCheckService.get().hasBootstrapSucceeded() }
        if (email == null) bootstrap.navigateToBottomNav() else bootstrap.window.decorView.let { welcome ->
            // No credential manager service on this device: the offer to save the password ends at once.
            listOf(app.baseContext, bootstrap.baseContext).forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService(Context.CREDENTIAL_SERVICE) }
            listOf(Triple("Email address", email, "Next"), Triple("Password", "Secret#123", "Continue")).forEach { (field, text, button) ->
                step { node(welcome, field) != null }
                node(welcome, field)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
                step(1_000) { false }
                click(node(welcome, button)!!)
            }
            step { shadowOf(app).peekNextStartedActivity()?.component?.className == BottomNavActivity::class.java.name }
        }
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == BottomNavActivity::class.java.name }
        val screen = Robolectric.buildActivity(BottomNavActivity::class.java, intent).setup().get().window.decorView.rootView
        window = screen
        step { shown in texts(screen) }
        assertTrue("no home feed: ${texts(screen)}", shown in texts(screen))
        return screen
    }

    /** The node showing [text] that takes the action for it: the node itself, or the nearest parent that does. */
    fun node(root: View, text: String): SemanticsNode? {
        var node = nodes(root).firstOrNull { text in label(it) } ?: return null
        while (SemanticsActions.OnClick !in node.config && SemanticsActions.SetText !in node.config) node = node.parent ?: return null
        return node
    }

    /** Clicks [node] once the main thread has run what is due (as the Compose test rule syncs before an action). */
    fun click(node: SemanticsNode) {
        shadowOf(Looper.getMainLooper()).idle()
        node.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** Runs the main looper in step with the app's own threads (network) until [done], or for at most [ms]. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun step(ms: Long = 20_000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // As the Compose test rule does when idle: lays out what the compositions changed (see CasinoHost).
            window?.let(::roots)?.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(20)
        }
    }

    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(view: View): List<String> = nodes(view).flatMap { label(it) }
}
