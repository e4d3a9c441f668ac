package com.welbezo.sportsbook.android.settings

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
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingId
import com.welbezo.shared.notifications.domain.data.source.NotificationsDataSource
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import kotlin.math.abs

/** Notification settings, logged in: the account's settings screen (opened by the app's own link), a switch turned on and kept by the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()
    private val email = "fan@example.com"
    private var window: View? = null

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    @Test
    fun aSwitchTurnedOnIsSavedForTheAccount() {
        val root = mainScreen()
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/notifications") }
        // The account's settings as the server holds them: none on yet.
        if (!step { switch(root, "Push notifications") != null }) fail("no notification settings: ${texts(root)}")
        assertEquals(listOf(ToggleableState.Off, ToggleableState.Off, ToggleableState.Off), nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) })
        click(switch(root, "Push notifications")!!)
        // On, and kept so (a refusal would turn it back off): the account's settings now have push notifications on.
        assertTrue(step { switch(root, "Push notifications")!!.config[SemanticsProperties.ToggleableState] == ToggleableState.On })
        val saved = runBlocking { (GlobalContext.get().get<NotificationsDataSource>().getNotificationSettings() as DataResult.Success).data }
        assertEquals(listOf(NotificationSettingId.PUSH_NOTIFICATIONS), saved.filter { it.isEnabled }.map { it.id } - NotificationSettingId.EMAIL_FREQUENCY_NEVER)
        step(1_000) { false }
        assertEquals(ToggleableState.On, switch(root, "Push notifications")!!.config[SemanticsProperties.ToggleableState])
    }

    /** The switch on the row of [label]: the one nearest to it down the screen. */
    private fun switch(root: View, label: String): SemanticsNode? {
        val row = nodes(root).firstOrNull { label in label(it) } ?: return null
        return nodes(root).filter { SemanticsProperties.ToggleableState in it.config }.minByOrNull { abs(it.boundsInRoot.center.y - row.boundsInRoot.center.y) }
    }

    /** The app started as StartApp does, an account (made through the app's registration) logged in through the welcome and password screens. */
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
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val bootstrap = start(shadowOf(app).nextStartedActivity)
        // No credential manager service on this device: the offer to save the password ends at once (see LoginThroughWelcomeScreenTest).
        listOf(app.baseContext, bootstrap.baseContext).forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService(Context.CREDENTIAL_SERVICE) }
        val welcome = bootstrap.window.decorView.also { window = it }
        if (!step { node(welcome, "Email address") != null }) fail("no welcome screen: ${texts(welcome)}")
        node(welcome, "Email address")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        step(1_000) { false }
        click(node(welcome, "Next")!!)
        if (!step { node(welcome, "Password") != null }) fail("no password asked: ${texts(welcome)}")
        node(welcome, "Password")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Secret#123"))
        step(1_000) { false }
        click(node(welcome, "Continue")!!)
        if (!step { shadowOf(app).peekNextStartedActivity() != null }) fail("the main screen was not started: ${texts(welcome)}")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BottomNavActivity::class.java.name, next.component!!.className)
        val root = start(next).window.decorView.also { window = it }
        if (!step { "+124" in texts(root) }) fail("no home feed: ${texts(root)}")
        return root
    }

    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!()

    /**
     * Runs the main looper in step with the app's own threads until [done], for at most [ms]; says whether it was. After
     * each step it lays out what the compositions changed, as the Compose test rule does (see CasinoHost).
     */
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
        node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }

    private fun texts(view: View) = nodes(view).flatMap { label(it) }

    /** The node showing [text] that takes the action for it: the node itself, or the nearest parent that does. */
    private fun node(root: View, text: String): SemanticsNode? {
        var node = nodes(root).firstOrNull { text in label(it) } ?: return null
        while (SemanticsActions.OnClick !in node.config && SemanticsActions.SetText !in node.config) node = node.parent ?: return null
        return node
    }
}
