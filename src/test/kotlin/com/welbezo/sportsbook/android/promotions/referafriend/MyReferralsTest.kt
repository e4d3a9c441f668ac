package com.welbezo.sportsbook.android.promotions.referafriend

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
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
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
 * The account's referrals under the refer-a-friend program, reached by the app's own "account/myreferrals" link: the friends
 * it referred and which of them qualified, the invite it shares under the running campaign, and its referrals' history.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyReferralsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()
    private val email = "fan@example.com"
    private lateinit var main: androidx.activity.ComponentActivity

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    @Test
    fun theAccountsReferralsOpenFromItsLink() {
        // The operator runs the refer-a-friend program (campaign 7); the account referred two friends: one qualified (signed up and met the terms), one not yet.
        server.referrals.runCampaign(7)
        server.offers.refer(email, "Alex Friend", qualified = true)
        server.offers.refer(email, "Sam Friend", qualified = false)
        // Under campaigns that ended: one friend completed, one did not.
        server.referrals.pastReferral(email, "Kim Early", Instant.parse("2026-01-31T12:00:00Z"), "FanCash received", "Complete")
        server.referrals.pastReferral(email, "Lee Later", Instant.parse("2026-06-30T12:00:00Z"), "Expired", "Signed up")
        val root = loggedInMainScreen {}
        // Only an account whose identity passed KYC may share invites: it passes.
        runBlocking {
            val person = KycDomainData(firstName = "Fan", lastName = "Example", dateOfBirth = "07041990", phoneNumber = "5555550100",
                address = KycAddressData("1 Main St", "", "Newark", "NJ", "07102"), ssn = SSNData("1234"))
            assertTrue(GlobalContext.get().get<KycDomainActions>().confirmKYC(person, "", null, KycVariant.SINGLE_PAGE) is DataResult.Success)
            GlobalContext.get().get<AuthenticationDomainActions>().updateRegistrationStatus()
        }
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account/myreferrals") }
        if (!step { "Alex Friend" in texts(root) }) fail("no referrals: ${texts(root)}")
        // One of the program's ten referrals complete; the qualified friend's reward received, the other's not.
        val referrals = texts(root).dropWhile { it != "My Referrals" }
        assertTrue(referrals.toString(), referrals.containsAll(listOf("Referrals complete", "1 of 10")))
        assertEquals(listOf("Alex Friend", "Reward received", "Sam Friend"), referrals.dropWhile { it != "Alex Friend" }.take(3))
        // The referrals card opens the history of the campaigns that ended, latest first.
        node(root, "Referrals complete")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { "Past referrals" in texts(root) && "Kim Early" in texts(root) }) fail("no referral history: ${texts(root)}")
        val history = texts(root).dropWhile { it != "Referral history" }
        assertTrue(history.toString(), history.containsAll(listOf("All time completed referrals", "1 of 2", "$50.00")))
        assertEquals(listOf("Lee Later", "Kim Early"), history.filter { it in listOf("Kim Early", "Lee Later") })
        // Back on the page, share invites: the app asks for the account's invite under the running campaign (then has AppsFlyer make its link).
        main.onBackPressedDispatcher.onBackPressed()
        // Share invites: the app asks for the account's invite under the running campaign (then has AppsFlyer make its link).
        if (!step { node(root, "Share invites") != null }) fail("no share button: ${texts(root)}")
        node(root, "Share invites")!!.config[SemanticsActions.OnClick].action!!()
        if (!step { server.referrals.inviteCode(email) != null }) fail("no invite asked for: ${texts(root)}")
        assertEquals("FAN1", server.referrals.inviteCode(email))
        // AppsFlyer makes the invite's link, and the app offers it through Android's share chooser: the code and the link to the promotions.
        var chooser: Intent? = null
        if (!step { chooser = chooser ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null })
            fail("no share chooser: ${texts(root)}")
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, "FAN1" in text)
        assertEquals(text, "exampleapp://promos", Uri.parse(text.substringAfterLast(' ')).getQueryParameter("deep_link_value"))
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
            assertTrue(passKyc(email, auth.createAccount("challenge", email, "Secret#123", session)))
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
        main = start(shadowOf(app).nextStartedActivity) as androidx.activity.ComponentActivity
        if (!step { "Home" in texts(main.window.decorView) }) fail("no main screen: ${texts(main.window.decorView)}")
        return main.window.decorView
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
