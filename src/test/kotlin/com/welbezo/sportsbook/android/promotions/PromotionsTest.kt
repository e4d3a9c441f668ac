package com.welbezo.sportsbook.android.promotions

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
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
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

/**
 * The FanCash hub (the FanCash marketplace's Rewards screen) of a logged-in account whose FanCash is linked, reached by the
 * app's own "fancash/rewards" link: its balance, and from there its FanCash activity with the program's details (on a
 * phone-sized screen, where the activity's list has room for more than one row).
 */
/**
 * The promotions of the account's state, reached by the app's own "promos" link: the list of promotions, whose card asks an
 * unverified account to verify its identity and a verified one to opt in, and then shows it opted in; its "Promo details"
 * open the promotion's details page; an opt-in the offers service refuses shows so in a pop-up.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromotionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()
    private val email = "fan@example.com"

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    @Test
    fun aVerifiedAccountOptsInToAPromotionFromTheListAndOpensItsDetails() {
        // The operator runs promotions (from the offers service) and has published one in the device's state (NJ).
        val promotionId = server.publishPromotion("NJ", "BOOST25", "25% Profit Boost", 25.0)
        server.publishPromotion("NJ", "ENDED10", "10% Profit Boost", 10.0)
        val root = loggedInMainScreen {}
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://promos") }
        // Only a verified account may opt in: an unverified one is asked to verify its identity.
        if (!step { texts(root).containsAll(listOf("25% Profit Boost", "Verify")) }) fail("no promotion: ${texts(root)}")
        // Its identity passes the app's KYC check, the app reads its new registration status (as it does when ATS's
        // account socket says it changed), and the promotions opened again offer to opt in.
        runBlocking {
            val person = KycDomainData(firstName = "Fan", lastName = "Example", dateOfBirth = "07041990", phoneNumber = "5555550100",
                address = KycAddressData("1 Main St", "", "Newark", "NJ", "07102"), ssn = SSNData("1234"))
            assertTrue(GlobalContext.get().get<KycDomainActions>().confirmKYC(person, "", null, KycVariant.SINGLE_PAGE) is DataResult.Success)
            GlobalContext.get().get<AuthenticationDomainActions>().updateRegistrationStatus()
        }
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://promos") }
        if (!step { "Opt In" in texts(root) }) fail("no promotion to opt in to: ${texts(root)}")
        node(root, "Opt In")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { "Opted In" in texts(root) }) fail("not opted in: ${texts(root)}")
        // The card's "Promo details" opens the promotion's details page: its title over its promo id, how it works, its terms.
        node(root, "Promo details")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { "Promo terms and conditions" in texts(root) }) fail("no promo details: ${texts(root)}")
        val details = texts(root)
        val idLine = details.indexOf("Promo ID: $promotionId")
        assertTrue(details.toString(), idLine > 0)
        assertEquals("25% Profit Boost", details[idLine - 1])
        assertTrue("How it works" in details)
        // The other promotion, which the operator ends while its card is on the screen: the opt-in is refused, and a pop-up says so.
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://promos") }
        if (!step { "Opt In" in texts(root) }) fail("no new promotion to opt in to: ${texts(root)}")
        server.withdrawPromotion("ENDED10")
        node(root, "Opt In")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { windows().any { "Opt-In Unsuccessful" in texts(it) } }) fail("no pop-up: ${windows().map { texts(it) }}")
        windows().firstNotNullOf { node(it, "OK") }.config[SemanticsActions.OnClick].action!!()
        if (!step { windows().none { "Opt-In Unsuccessful" in texts(it) } }) fail("the pop-up stayed: ${windows().map { texts(it) }}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
        val instance = global.getMethod("getInstance").invoke(null)
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** Logs an account in as LoginThroughWelcomeScreenTest does (welcome, password), and starts the main screen it hands to. */
    private fun loggedInMainScreen(beforeLogin: () -> Unit): View {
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
            assertTrue(auth.createAccount("challenge", email, "Secret#123", session) is DataResult.Success)
        }
        beforeLogin()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val bootstrap = start(shadowOf(app).nextStartedActivity)
        listOf(app.baseContext, bootstrap.baseContext).forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService(Context.CREDENTIAL_SERVICE) }
        val root = bootstrap.window.decorView
        if (!step { node(root, "Email address") != null }) fail("no welcome screen: ${texts(root)}")
        node(root, "Email address")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        step(1_000) { false }
        node(root, "Next")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { node(root, "Password") != null }) fail("no password asked: ${texts(root)}")
        node(root, "Password")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Secret#123"))
        step(1_000) { false }
        node(root, "Continue")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { shadowOf(app).peekNextStartedActivity() != null }) fail("no main screen: ${texts(root)}")
        val activity = start(shadowOf(app).nextStartedActivity) as androidx.activity.ComponentActivity
        val main = activity.window.decorView
        // The unverified account's prompts end on the KYC steps, which the user leaves (back, "Finish later") for the main screen.
        if (step { texts(main).any { it == "First Name" || it == "Home" } } && "First Name" in texts(main)) {
            activity.onBackPressedDispatcher.onBackPressed()
            if (!step { node(main, "Finish later") != null }) fail("no way to finish later: ${texts(main)}")
            node(main, "Finish later")!!.config[SemanticsActions.OnClick].action!!()
        }
        if (!step { "Home" in texts(main) }) fail("no main screen: ${texts(main)}")
        return main
    }

    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Runs the main looper in step with the app's own threads until [done], for at most [ms]; says whether it was. */
    private fun step(ms: Long = 20_000, done: () -> Boolean): Boolean {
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
