package com.welbezo.sportsbook.android.mfa

import com.welbezo.sportsbook.android.passKyc
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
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
import org.robolectric.shadows.ShadowSystemClock
import standin.StandInServer
import java.time.Duration

/** MFA enrollment from the account's security page, against CAT's profile gateway on the stand-in. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MfaEnrollmentThroughSecurityPageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()
    private val email = "fan@example.com"
    private var window: View? = null
    private var activity: androidx.activity.ComponentActivity? = null

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    /**
     * Security -> the MFA toggle -> "Send passcode": the server mails the account a passcode; a wrong one is refused
     * ("This code isn't valid"), the one sent enables MFA: the success screen shows, and back on the security page
     * its MFA switch is on (the profile it reloads on resume says so).
     */
    @Test
    fun aPasscodeSentByEmailEnrollsTheAccountInMfa() {
        val root = mainScreen()
        click(nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "account button" })
        scrollToOptions(root)
        assertTrue(step { "Security" in texts(root) })
        click(node(root, "Security")!!)
        assertTrue(step { "Multi-factor authentication" in texts(root) })
        click(node(root, "Multi-factor authentication")!!)
        assertTrue(step { "Send passcode" in texts(root) })
        click(node(root, "Send passcode")!!)
        if (!step { "Enter your one-time passcode" in texts(root) }) fail("no passcode screen: ${texts(root)}")
        val sent = server.profiles.passcodesSent.single()
        assertEquals(email, sent.first)

        enterCode(root, "000000") // never sent: the stand-in's codes run from 100000
        if (!step { "This code isn't valid" in texts(root) }) fail("the wrong code was not refused: ${texts(root)}")
        enterCode(root, sent.second)
        if (!step { "Multi-factor authentication enabled" in texts(root) }) fail("not enrolled: ${texts(root)}")
        // Back on the security page, its MFA switch is on: the profile it reloads on resume says so.
        activity!!.onBackPressedDispatcher.onBackPressed()
        if (!step { "Login alerts" in texts(root) && switches(root).lastOrNull() == ToggleableState.On }) fail("MFA shown off: ${switches(root)}")
    }

    /** The states of the security page's switches, top to bottom (login alerts, quick login, MFA). */
    private fun switches(root: View) = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }

    /**
     * Types [code] into the passcode field once the screen is still, and submits it with the screen's button once the field
     * shows it and the button is enabled. A field still coming in may drop the text: it is typed again only while the still
     * screen shows the field without it (typing replaces the field's text: a second one landing changes nothing).
     */
    private fun enterCode(root: View, code: String) {
        val field = { nodes(root).firstOrNull { SemanticsActions.SetText in it.config } }
        var typed = false
        assertTrue(texts(root).toString(), step {
            val shown = field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text
            if (shown != code && field() != null && still()) field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString(code)).also { typed = true }
            typed && shown == code && node(root, "Enable")?.config?.contains(SemanticsProperties.Disabled) == false && still()
        })
        click(node(root, "Enable")!!)
    }

    /** Types [text] into [field] (again only while the field doesn't hold it) and taps [button] once the field holds it and it is enabled. */
    private fun enter(root: View, field: String, text: String, button: String) {
        val id = node(root, field)!!.id // its label may go once it holds text
        val input = { nodes(root).firstOrNull { it.id == id }?.config }
        assertTrue(texts(root).toString(), step {
            (input()?.getOrNull(SemanticsProperties.EditableText)?.length == text.length)
                .also { if (!it) input()?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) }
        } && step { node(root, button)?.config?.contains(SemanticsProperties.Disabled) == false && still() })
        click(node(root, button)!!)
    }

    /** Stepped (main looper run, Compose roots laid out) with nothing left to lay out. */
    private fun still() = window?.let(::roots).orEmpty().none { it.hasPendingMeasureOrLayout }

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
        enter(welcome, "Email address", email, "Next")
        assertTrue(step { node(welcome, "Password") != null })
        enter(welcome, "Password", "Secret#123", "Continue")
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        activity = start(shadowOf(app).nextStartedActivity) as androidx.activity.ComponentActivity
        val main = activity!!.window.decorView
        window = main
        // As a device's frame does, its traversal lays the Compose roots out before the effects that the frame's
        // composition launched run (the passcode field asks for autofill when it takes focus, which needs it placed).
        main.viewTreeObserver.addOnPreDrawListener { roots(main).forEach { it.measureAndLayoutForTest() }; true }
        assertTrue(step { "$25.00" in texts(main) })
        return main
    }

    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Scrolls the account list (the vertical list holding the balance) to its options, below the account's sections. */
    private fun scrollToOptions(root: View) {
        step { "Cash balance" in texts(root) }
        nodes(root).last { SemanticsProperties.VerticalScrollAxisRange in it.config && all(it).any { "Cash balance" in label(it) } }
            .config[SemanticsActions.ScrollBy].action!!(0f, 5_000f)
    }

    /**
     * Runs the main looper in step with the app's own threads until [done], for at most [ms], laying out the Compose
     * roots after each of its tasks, as a device's frame lays them out before the effects that its composition
     * launched run (the passcode field asks for autofill when it takes focus, which needs the field placed).
     */
    private fun step(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + ms
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < until) {
            if (done()) return true
            val end = SystemClock.uptimeMillis() + 100
            // Task by task, those due now too (posted meanwhile by the app's own threads, as its location check's are).
            while (!looper.isIdle || looper.nextScheduledTaskTime.toMillis() in 1..end) {
                looper.runOneTask()
                window?.let(::roots)?.forEach { it.measureAndLayoutForTest() }
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0, end - SystemClock.uptimeMillis())))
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
