package com.welbezo.sportsbook.android.auth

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
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadow.api.Shadow
import android.content.Context
import standin.StandInServer
import java.time.Duration

/** The login job through the app's own screens: welcome (email), then the password, then the main screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginThroughWelcomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()
    private val email = "fan@example.com"

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    /**
     * One app run (Robolectric keeps the Compose frame clock's statics between tests of a class): a wrong password is
     * refused with the app's own error and no main screen, then the account's own password reaches the main screen, which
     * shows the account's balance.
     */
    @Test
    fun aReturningUserLogsInFromTheWelcomeScreenOnlyWithItsOwnPassword() {
        val bootstrap = welcomeToPassword()
        logIn(bootstrap, "Wrong#123")
        assertTrue(step { "Email or password was incorrect" in texts(bootstrap.window.decorView) })
        assertNull("a wrong password reached the main screen", shadowOf(app).peekNextStartedActivity())

        logIn(bootstrap, "Secret#123")
        if (!step { shadowOf(app).peekNextStartedActivity() != null }) fail("the main screen was not started: ${texts(bootstrap.window.decorView)}")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BottomNavActivity::class.java.name, next.component!!.className)
        val main = start(next)
        // The logged-in header shows the account's own balance, as the server's ledger has it.
        assertTrue(texts(main.window.decorView).toString(), step { "$25.00" in texts(main.window.decorView) })
    }

    /** Starts the app as StartApp does, with an account made through the app's registration, and gives its email on the welcome screen. */
    private fun welcomeToPassword(): Activity {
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
        // As every device, this one has an Android id (the main screen's footer shows it).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        runBlocking {
            val auth = GlobalContext.get().get<AuthenticationDataSource>()
            val session = (auth.initializeSession(email) as DataResult.Success).data.sessionId
            assertTrue(passKyc(email, auth.createAccount("challenge", email, "Secret#123", session)))
        }
        server.adjust(email, "CASH", 25.0)
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) // onboarding, which starts bootstrap
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val activity = start(shadowOf(app).nextStartedActivity)
        // This device has no credential manager service: the app's offer to save the password (the system's sheet,
        // which nothing answers here) ends at once, as on a device without one.
        listOf(app.baseContext, activity.baseContext).forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService(Context.CREDENTIAL_SERVICE) }
        val root = activity.window.decorView
        if (!step { node(root, "Email address") != null }) fail("no welcome screen: ${texts(root)}")
        node(root, "Email address")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        step(1_000) { false }
        node(root, "Next")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { node(root, "Password") != null }) fail("no password asked: ${texts(root)}")
        return activity
    }

    private fun logIn(activity: Activity, password: String) {
        val root = activity.window.decorView
        node(root, "Password")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(password))
        step(1_000) { false }
        node(root, "Continue")!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun start(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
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
