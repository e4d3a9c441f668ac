package com.welbezo.sportsbook.android.auth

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
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadow.api.Shadow
import android.content.Context
import standin.StandInServer
import java.time.Duration

/** The registration job through the app's own screens: welcome (a new email), then the registration screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// In name order: a login the app persisted lives on in its statics into the next test of this JVM, so the failed
// registration, which logs no one in, runs before the one that succeeds.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class RegistrationThroughWelcomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()
    private val started = mutableListOf<ActivityController<out Activity>>()

    @After
    fun stop() {
        // The screens go as on a device, and what they left on the main looper runs (bounded) before the next test of this
        // JVM: a frame Compose scheduled and never got keeps the next test's screens from ever composing.
        started.reversed().forEach { it.pause().stop().destroy() }
        step(10_000) { shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.isZero }
        server.close()
        stopKoin()
    }

    /**
     * A new email on the welcome screen leads to registration; a weak password is held back there; a strong one creates
     * the account through FanID, logs it in to ATS and ends the flow, and the next launch opens the main screen at once.
     */
    @Test
    fun aNewUserRegistersFromTheWelcomeScreenAndIsLoggedInOnTheNextLaunch() {
        val bootstrap = welcome("new@example.com")
        val root = bootstrap.window.decorView
        if (!step { "Create your Fanatics account" in texts(root) }) fail("no registration screen: ${texts(root)}")
        createAccount(bootstrap, "Secret#123")
        assertTrue(step(3_000) { "Weak" in texts(root) })
        assertTrue("a weak password ended the registration", !bootstrap.isFinishing && "Create your Fanatics account" in texts(root))

        createAccount(bootstrap, "Quiet-Harbor#Lantern92")
        if (!step { bootstrap.isFinishing }) fail("the registration did not end: ${texts(root)}")
        assertNull(shadowOf(app).peekNextStartedActivity())
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val relaunched = start(shadowOf(app).nextStartedActivity)
        if (!step { shadowOf(app).peekNextStartedActivity() != null }) fail("no main screen on the next launch: ${texts(relaunched.window.decorView)}")
        assertEquals(BottomNavActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * The email is taken meanwhile (an account opened on FanID's website), so the registration is refused: the screen stays,
     * and the refused email and password are not kept for a biometrics enrolment.
     */
    @Test
    fun aFailedRegistrationKeepsNoCredentials() {
        val bootstrap = welcome("taken@example.com")
        val root = bootstrap.window.decorView
        if (!step { "Create your Fanatics account" in texts(root) }) fail("no registration screen: ${texts(root)}")
        server.openAccount("taken@example.com", "Other-Harbor#Lantern17")
        createAccount(bootstrap, "Quiet-Harbor#Lantern92")
        val kept = GlobalContext.get().get<BiometricStateHolder>().biometricState
        step(5_000) { kept.value != BiometricCredentials.EMPTY }
        assertEquals(BiometricCredentials.EMPTY, kept.value)
        assertTrue("a refused registration ended the flow", !bootstrap.isFinishing && "Create your Fanatics account" in texts(root))
    }

    /** Starts the app as StartApp does and gives [email] on the welcome screen. */
    private fun welcome(email: String): Activity {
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
        return activity
    }

    private fun createAccount(activity: Activity, password: String) {
        val root = activity.window.decorView
        node(root, "Password")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(password))
        step(1_000) { false }
        node(root, "Continue")!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun start(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().also { started += it }.get()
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
