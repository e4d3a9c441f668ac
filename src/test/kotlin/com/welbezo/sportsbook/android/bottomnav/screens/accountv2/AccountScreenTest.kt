package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import com.welbezo.sportsbook.android.passKyc
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Context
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
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import standin.StandInServer
import java.time.Duration

/** The account jobs from the main screen's account button: the account screen, then its log out. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()
    private val email = "fan@example.com"
    private var window: View? = null

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    /**
     * The account screen shows the account's own balance, its options and the log out button; logging out ends the
     * session on the server and leaves the main screen logged out (its login button instead of the account's header).
     */
    @Test
    fun theAccountScreenShowsTheAccountAndLogsItOut() {
        val root = mainScreen()
        click(nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "account button" })
        assertTrue(texts(root).toString(), step { listOf("Cash balance", "$25.00").all { it in texts(root) } })
        val token = GlobalContext.get().get<AuthenticationDomainActions>().authenticatedUser!!.token
        // Below the account's sections, its options; the log out button closes the account list.
        scroll(root, 5_000f)
        assertTrue(step { "Security" in texts(root) && "Log out" in texts(root) })
        click(nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "log out button" })
        // The header's login button, and no balance of the account left on screen (the header and the wallet follow the logout in turn).
        assertTrue(texts(root).toString(), step { nodes(root).any { it.config.getOrNull(SemanticsProperties.TestTag) == "login button" } && "$25.00" !in texts(root) })
        assertTrue(runBlocking { GlobalContext.get().get<AuthenticationDataSource>().checkActiveSession(token) } is DataResult.Error)
    }

    /** Starts the app as StartApp does, logs an account holding $25.00 in through the welcome screen, and gives the main screen. */
    private fun mainScreen(): View {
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
        server.adjust(email, "CASH", 25.0)
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val bootstrap = start(shadowOf(app).nextStartedActivity)
        // No credential manager service on this device: the offer to save the password ends at once.
        listOf(app.baseContext, bootstrap.baseContext).forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService(Context.CREDENTIAL_SERVICE) }
        val welcome = bootstrap.window.decorView
        window = welcome
        assertTrue(step { node(welcome, "Email address") != null })
        node(welcome, "Email address")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        step(1_000) { false }
        click(node(welcome, "Next")!!)
        assertTrue(step { node(welcome, "Password") != null })
        node(welcome, "Password")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Secret#123"))
        step(1_000) { false }
        click(node(welcome, "Continue")!!)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val main = start(shadowOf(app).nextStartedActivity).window.decorView
        window = main
        assertTrue(step { "$25.00" in texts(main) })
        return main
    }

    /** Scrolls the account list (the vertical list holding the account's balance: a section's cards may scroll too) down by [by]. */
    private fun scroll(root: View, by: Float) {
        nodes(root).last { SemanticsProperties.VerticalScrollAxisRange in it.config && all(it).any { "Cash balance" in label(it) } }
            .config[SemanticsActions.ScrollBy].action!!(0f, by)
    }

    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Runs the main looper in step with the app's own threads until [done], for at most [ms], laying out the Compose roots as the Compose test rule does. */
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
        node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }

    private fun texts(view: View) = nodes(view).flatMap { label(it) }

    /** The node showing [text] that takes the action for it: the node itself, or the nearest parent that does. */
    private fun node(root: View, text: String): SemanticsNode? {
        var node = nodes(root).firstOrNull { text in label(it) } ?: return null
        while (SemanticsActions.OnClick !in node.config && SemanticsActions.SetText !in node.config) node = node.parent ?: return null
        return node
    }

    private fun click(node: SemanticsNode) {
        var clickable = node
        while (SemanticsActions.OnClick !in clickable.config) clickable = clickable.parent!!
        clickable.config[SemanticsActions.OnClick].action!!()
    }
}
