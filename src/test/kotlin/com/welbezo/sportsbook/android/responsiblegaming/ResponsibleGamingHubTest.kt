package com.welbezo.sportsbook.android.responsiblegaming

import com.welbezo.sportsbook.android.passKyc
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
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
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import standin.StandInServer
import java.time.Duration

/** The responsible gaming hub of a logged-in account, reached by the app's own "rg" link from outside the app, and its tools. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResponsibleGamingHubTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()
    private val email = "fan@example.com"
    /** The main screen's activity that [hub] reached. */
    internal lateinit var main: Activity

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    @Test
    fun theHubListsTheAccountsToolsAndOpensTheirScreens() {
        val root = hub()
        node(root, "Timeout")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { texts(root).any { "Set a time between 3 and 365 days" in it } }) fail("no timeout screen: ${texts(root)}")
        // A day is too short: the field says so, in plain text, and the timeout can't be set.
        val days = nodes(root).first { SemanticsActions.SetText in it.config }
        days.config[SemanticsActions.SetText].action!!(AnnotatedString("1"))
        if (!step { "Timeout length must be between 3 and 365 days" in texts(root) }) fail("no length message: ${texts(root)}")
        assertTrue(SemanticsProperties.Disabled in node(root, "Set Timeout")!!.config)
        // Three days, acknowledged: the timeout is set.
        days.config[SemanticsActions.SetText].action!!(AnnotatedString("3"))
        node(root, texts(root).first { it.startsWith("I understand that by setting this timeout") })!!.config[SemanticsActions.OnClick].action!!()
        if (!step { node(root, "Set Timeout")?.config?.contains(SemanticsProperties.Disabled) == false }) fail("Set Timeout stays disabled: ${texts(root)}")
        node(root, "Set Timeout")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { "Your account is timed-out" in texts(root) }) fail("no timeout set: ${texts(root)}")
    }

    /** Opens the hub of a logged-in account through the app's "rg" link. */
    internal fun hub(): View {
        loggedInMainScreen()
        // The link, from outside the app (a browser, a mail), as Android starts it: on the activity it resolves to, which
        // goes through bootstrap to the main screen with the link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://rg")).addCategory(Intent.CATEGORY_BROWSABLE)
        val taker = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        start(Intent(link).setClassName(taker.packageName, taker.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        start(shadowOf(app).nextStartedActivity)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        main = start(shadowOf(app).nextStartedActivity)
        val root = main.window.decorView
        val tools = listOf("User Limits", "Reality Check", "Self Exclusion", "Timeout")
        if (!step { texts(root).containsAll(tools) }) fail("no responsible gaming tools: ${texts(root)}")
        return root
    }

    /** Logs an account in as LoginThroughWelcomeScreenTest does (welcome, password), and starts the main screen it hands to. */
    private fun loggedInMainScreen(): View {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
        })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        runBlocking {
            val auth = GlobalContext.get().get<AuthenticationDataSource>()
            val session = (auth.initializeSession(email) as DataResult.Success).data.sessionId
            assertTrue(passKyc(email, auth.createAccount("challenge", email, "Secret#123", session)))
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val bootstrap = start(shadowOf(app).nextStartedActivity)
        listOf(app.baseContext, bootstrap.baseContext).forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService(Context.CREDENTIAL_SERVICE) }
        val root = bootstrap.window.decorView
        logIn(root)
        if (!step { shadowOf(app).peekNextStartedActivity() != null }) fail("no main screen: ${texts(root)}")
        val main = start(shadowOf(app).nextStartedActivity).window.decorView
        step { texts(main).isNotEmpty() }
        return main
    }

    /** Logs the account in on the welcome screen that [root] shows: its email, then its password. */
    internal fun logIn(root: View) {
        if (!step { node(root, "Email address") != null }) fail("no welcome screen: ${texts(root)}")
        node(root, "Email address")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        step(1_000) { false }
        node(root, "Next")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { node(root, "Password") != null }) fail("no password asked: ${texts(root)}")
        node(root, "Password")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Secret#123"))
        step(1_000) { false }
        node(root, "Continue")!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Runs the main looper in step with the app's own threads until [done], for at most [ms]; says whether it was. */
    internal fun step(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            if (done()) return true
            // Lays out what changed, as a frame does (and as Compose's own test rule does: here nothing draws).
            roots.forEach { it.measureAndLayoutForTest() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    private val roots = mutableSetOf<ViewRootForTest>()

    internal fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> { roots += view; all(view.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }

    internal fun texts(view: View) = nodes(view).flatMap { label(it) }

    /** The node showing [text] that takes the action for it: the node itself, or the nearest parent that does. */
    internal fun node(root: View, text: String): SemanticsNode? {
        var node = nodes(root).firstOrNull { text in label(it) } ?: return null
        while (SemanticsActions.OnClick !in node.config && SemanticsActions.SetText !in node.config) node = node.parent ?: return null
        return node
    }
}
