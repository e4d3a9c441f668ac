package com.welbezo.sportsbook.android.kyc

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
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.domain.models.SubmitPasswordResponse
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import standin.StandInServer
import java.time.Duration

/**
 * The host steps for KycThroughMainScreenTest, KycRejectionThroughMainScreenTest, KycThenTermsThroughPromptsTest,
 * TaxDocumentsThroughAccountLinkTest, W9ThroughAccountBannerTest, BigWinBetThroughAccountBannerTest, IdUploadThroughMainScreenTest
 * and HiddenPreChatThroughSupportLinkTest (each in its own JVM: the app starts once a
 * JVM): a registered, unverified account logged in through the welcome and password screens reaches the main screen,
 * whose "You must complete your ... identity verification" banner opens the KYC steps (name, date of birth, phone,
 * address, SSN) and their review, checked on the server (the stand-in's KycData rules).
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class KycHost {
    private val app get() = RuntimeEnvironment.getApplication()
    val server = StandInServer(8080).start()
    private val email = "fan@example.com"
    private var root: View? = null

    /** The main screen's activity (BottomNavActivity), once [mainScreen] reached it. */
    lateinit var mainActivity: Activity

    fun stop() {
        server.close()
        stopKoin()
    }

    /** Each step's answer, by the label of its field. */
    fun person(dateOfBirth: String) = linkedMapOf(
        "First Name" to "Fan", "Last Name" to "Example", "MM/DD/YYYY" to dateOfBirth, "Phone Number" to "2015550123",
        "Address 1" to "1 Main St", "City" to "Newark", "State" to "NJ", "Zip Code" to "07102", "SSN" to "1234",
    )

    fun status() = GlobalContext.get().get<AuthenticationService>().kycRegStatus

    /** From the main screen's banner (or the steps already open): each step's fields filled from [answers] and Next, then the review's Confirm. */
    fun fillStepsAndConfirm(root: View, answers: Map<String, String>) {
        texts(root).firstOrNull { it.startsWith("You must complete your") }?.let { click(root, it) }
        repeat(5) { page ->
            if (!step { node(root, "Next") != null }) fail("no step ${page + 1}: ${texts(root)}")
            answers.forEach { (label, value) -> field(root, label)?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) }
            step(1_000) { false }
            click(root, "Next")
            step(1_000) { false }
        }
        // The review: every answer shown again (its list scrolled to the Confirm button).
        if (!step { "Date of Birth" in texts(root) }) fail("no review: ${texts(root)}")
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Fan", "Example", answers.getValue("MM/DD/YYYY"), "2015550123", "1 Main St")))
        // Scrolled again every two seconds until it shows: on a loaded machine one scroll left the list at its top.
        var tries = 0
        if (!step { node(root, "Confirm") != null || false.also { if (tries++ % 20 == 0) nodes(root).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 2_000f) } }) {
            fail("no Confirm: ${texts(root)}")
        }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Newark", "NJ", "07102", "1234")))
        click(root, "Confirm")
    }

    /** The app started as StartApp does, an account made through the app's registration ([made] then) logged in through the welcome and password screens. */
    fun mainScreen(made: suspend (SubmitPasswordResponse.Success) -> Unit = {}): View {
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
            made((auth.createAccount("challenge", email, "Secret#123", session) as DataResult.Success).data)
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val bootstrap = start(shadowOf(app).nextStartedActivity)
        // No credential manager service on this device: the offer to save the password ends at once (see LoginThroughWelcomeScreenTest).
        listOf(app.baseContext, bootstrap.baseContext).forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService(Context.CREDENTIAL_SERVICE) }
        val welcome = bootstrap.window.decorView
        if (!step { node(welcome, "Email address") != null }) fail("no welcome screen: ${texts(welcome)}")
        node(welcome, "Email address")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        step(1_000) { false }
        click(welcome, "Next")
        if (!step { node(welcome, "Password") != null }) fail("no password asked: ${texts(welcome)}")
        node(welcome, "Password")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Secret#123"))
        step(1_000) { false }
        click(welcome, "Continue")
        if (!step { shadowOf(app).peekNextStartedActivity() != null }) fail("the main screen was not started: ${texts(welcome)}")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BottomNavActivity::class.java.name, next.component!!.className)
        val main = start(next).also { mainActivity = it }.window.decorView.also { root = it }
        // The main screen with its verification banner, or (with the post-registration prompts on) the KYC steps at once; an account past the KYC steps has none.
        if (!step { status()?.let { it.isVerified || it.needsDocumentVerification } == true || texts(main).any { it.startsWith("You must complete your") || it == "First Name" } }) fail("no verification banner: ${texts(main)}")
        return main
    }

    fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    fun click(root: View, text: String) = node(root, text)!!.config[SemanticsActions.OnClick].action!!()

    /** Runs the main looper in step with the app's own threads until [done], for at most [ms], laying out the Compose roots as the Compose test rule does. */
    fun step(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root?.let { roots(it).forEach(ViewRootForTest::measureAndLayoutForTest) }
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

    fun texts(view: View) = nodes(view).flatMap { label(it) }

    /** The text field whose label is [label]. */
    fun field(root: View, label: String) =
        nodes(root).firstOrNull { SemanticsActions.SetText in it.config && all(it).any { n -> label in label(n) } }

    /** The node showing [text] that takes the action for it: the node itself, or the nearest parent that does. */
    private fun node(root: View, text: String): SemanticsNode? {
        var node = nodes(root).firstOrNull { text in label(it) } ?: return null
        while (SemanticsActions.OnClick !in node.config && SemanticsActions.SetText !in node.config) node = node.parent ?: return null
        return node
    }
}
