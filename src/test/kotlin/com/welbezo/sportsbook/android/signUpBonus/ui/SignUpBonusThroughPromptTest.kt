package com.welbezo.sportsbook.android.signUpBonus.ui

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
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.createEnvironmentConfig
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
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

/**
 * The sign-up bonus (the acquisition offer prompt of the operator's post-registration prompts): an unverified account whose
 * registration named a bonus code the operator published is shown that bonus at login (the bonus code service) and presented
 * it (the voucher status service); a tap on the bonus loads its promotion's details, then the prompt's onComplete: support.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpBonusThroughPromptTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()
    private val email = "fan@example.com"
    private val bonus = "Bet \$5, get \$50 in bonus bets"

    @After
    fun stop() {
        server.close()
        stopKoin()
        LDClient.setFlag("single-reg-login-config", null)
    }

    @Test
    fun anAccountRegisteredWithABonusCodeIsShownItsBonusAtLoginAndItsCardGoesOnToSupport() {
        LDClient.setFlag("single-reg-login-config", LDValue.parse("""{"newOffers": false}"""))
        // The SDK's services reach ATS at the environment's URL: here the stand-in's, the rest as the app's definition gives it.
        loadKoinModules(module {
            single { createEnvironmentConfig(this).run { EnvironmentConfig(sharedAtsEnvironment.copy(atsUrl = "http://127.0.0.1:8080")) } }
        })
        server.offers.publishSignUpBonus("SIGNUP50", bonus, 50.0, "promo-signup50")
        server.offers.registeredWith(email, "SIGNUP50")
        val root = login()
        if (!settle(root) { bonus in texts(root) }) fail("no sign-up bonus: ${texts(root)}")
        assertTrue(texts(root).toString(), "Your sign-up bonus" in texts(root))
        assertTrue(step { server.offers.voucherPresented(email) })
        // The bonus's card loads its promotion's details, and the prompt then hands the customer to support (its onComplete).
        click(root, bonus)
        assertTrue(texts(root).toString(), settle(root) { shadowOf(app).nextStartedActivity?.component?.className == MessagingInappActivity::class.java.name })
    }

    /** The app started as StartApp does; an account made through the app's data source, logged in through the welcome and password screens: the main screen. */
    private fun login(): View {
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
            auth.createAccount("challenge", email, "Secret#123", (auth.initializeSession(email) as DataResult.Success).data.sessionId)
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val bootstrap = start(shadowOf(app).nextStartedActivity)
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
        return start(shadowOf(app).nextStartedActivity).window.decorView
    }

    /** Steps until [done], tapping "Try again" while the screen shows its error state (a fetch past the app's 3-second limit on a slow machine). */
    private fun settle(root: View, done: () -> Boolean): Boolean {
        var tapped = 0L
        return step(40_000) {
            if ("Try again" in texts(root) && System.currentTimeMillis() - tapped > 4_000) click(root, "Try again").also { tapped = System.currentTimeMillis() }
            done()
        }
    }

    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun click(root: View, text: String) = node(root, text)!!.config[SemanticsActions.OnClick].action!!()

    /** Runs the main looper in step with the app's own threads until [done], for at most [ms], laying out the Compose roots as the Compose test rule does. */
    private fun step(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            if (done()) return true
            roots.forEach { it.measureAndLayoutForTest() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    private val roots = mutableSetOf<ViewRootForTest>()

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> { roots += view; all(view.semanticsOwner.unmergedRootSemanticsNode) }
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
