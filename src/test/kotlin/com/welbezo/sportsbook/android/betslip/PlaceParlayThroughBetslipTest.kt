package com.welbezo.sportsbook.android.betslip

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
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import standin.SportsData
import standin.StandInServer
import java.time.Duration

/**
 * A parlay from the betslip, logged in: two selections of two events from the home feed, the parlay the streaming socket
 * offers for them (its price, and its new price when a leg's price moves), a stake on it, its placement and receipt, and
 * the balance the socket then tells the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class PlaceParlayThroughBetslipTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()
    private val email = "fan@example.com"
    private val windows = mutableListOf<View>()

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    @Test
    fun twoLegsFromTheFeedArePlacedAsAParlay() {
        val root = mainScreen()
        confirmIdentity()
        // The Bills (+124: 2.24) and the Cowboys (+170: 2.70), of two events: the streaming socket offers their parlay at 6.048 (+505).
        click(root, "+124")
        assertTrue(texts(root).toString(), step { "1 bet" in texts(root) })
        click(root, "+170")
        assertTrue(texts(root).toString(), step { texts(root).containsAll(listOf("2 Leg", "+505")) })
        // The betslip's bar, tapped, opens the betslip; its Parlays tab: the parlay's card with both legs.
        tap(root, "2 Leg")
        tap(root, "Parlays")
        assertTrue(texts(root).toString(), step { "Apply to all straights" !in texts(root) && "+\$10" in texts(root) })
        // The trader moves the Cowboys to 2.80 (+180): the socket's new offers price the parlay at 6.272 (+527).
        server.dataSocket.reprice("100211", 2.8)
        // The card's leg too (not just the feed's button): a leg price taken in after the stake asks to accept it ("Accept and bet").
        assertTrue(texts(root).toString(), step { texts(root).containsAll(listOf("+180", "+527")) && texts(root).none { it == "+505" || it == "+170" } })
        // The card's wager field, tapped, takes focus with the betslip's keypad open ("Done"); "+$10" stakes $10 on the parlay.
        wager(root)!!.config[SemanticsActions.OnClick].action!!()
        assertTrue(texts(root).toString(), step { "Done" in texts(root) && wager(root)?.config?.getOrNull(SemanticsProperties.Focused) == true })
        tap(root, "+\$10")
        assertTrue(texts(root).toString(), step {
            val shown = wager(root)?.config?.getOrNull(SemanticsProperties.EditableText)?.text
            shown != null && shown != "\$0" && bet() != null && texts(root).containsAll(listOf("\$52.72", "Total payout \$62.72")) // the field shows it too (see OveraskThroughBetslipTest)
        })
        // The betslip's core may take the leg's new price after the stake: its button then asks to accept it, and places the
        // parlay at the current odds all the same ("Accept and bet"). Tapped as it shows, again if it turns meanwhile.
        runCatching { tap(root, bet()!!) }.onFailure { tap(root, bet()!!) }
        val receipt = listOf("1 bet placed", "2 Leg Parlay", "+527", "\$62.72", "Bet ID: 1")
        assertTrue(texts(root).toString(), step { texts(root).containsAll(receipt) })
        assertTrue(texts(root).toString(), texts(root).any { "Buffalo Bills Moneyline" in it && "Dallas Cowboys Moneyline" in it })
        // "Reuse Bets" closes the receipt and keeps the legs on the betslip, without their stake.
        tap(root, "Reuse Bets")
        assertTrue(texts(root).toString(), step { "Balance: \$40.00" in texts(root) && "2 Leg" in texts(root) })
        // With the wallet's polling suspended, a credit by the back office reaches the betslip through the socket alone.
        GlobalContext.get().get<WalletBalanceDomainActions>().suspendPolling()
        server.adjust(email, "CASH", 25.0)
        assertTrue(texts(root).toString(), step(10_000) { "Balance: \$65.00" in texts(root) })
    }

    /** The account's identity checked (as RT5 does), without which the betslip asks for it before any bet. */
    private fun confirmIdentity() = runBlocking {
        val person = KycDomainData("Fan", "Example", "07041990", "5555550100", KycAddressData("1 Main St", "", "Newark", "NJ", "07102"), SSNData("1234"))
        assertTrue(GlobalContext.get().get<KycDomainActions>().confirmKYC(person, "", null, KycVariant.SINGLE_PAGE) is DataResult.Success)
        GlobalContext.get().get<AuthenticationDomainActions>().updateRegistrationStatus()
    }

    /** The app started as StartApp does, an account (made through the app's registration) logged in through the welcome and password screens. */
    private fun mainScreen(): View {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        // The app's process lifecycle, as lifecycle-process's manifest entry (merged into the app's on a device) starts it.
        if (!AppInitializer.getInstance(app).isEagerlyInitialized(ProcessLifecycleInitializer::class.java))
            ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, app)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        runBlocking {
            val auth = GlobalContext.get().get<AuthenticationDataSource>()
            val session = (auth.initializeSession(email) as DataResult.Success).data.sessionId
            assertTrue(passKyc(email, auth.createAccount("challenge", email, "Secret#123", session)))
        }
        server.adjust(email, "CASH", 50.0)
        // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
        })
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val bootstrap = start(shadowOf(app).nextStartedActivity)
        // No credential manager service on this device: the offer to save the password ends at once (see LoginThroughWelcomeScreenTest).
        listOf(app.baseContext, bootstrap.baseContext).forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService(Context.CREDENTIAL_SERVICE) }
        val welcome = bootstrap.window.decorView
        if (!step { node(welcome, "Email address") != null }) fail("no welcome screen: ${texts(welcome)}")
        enter(welcome, "Email address", email, "Next")
        if (!step { node(welcome, "Password") != null }) fail("no password asked: ${texts(welcome)}")
        enter(welcome, "Password", "Secret#123", "Continue")
        if (!step { shadowOf(app).peekNextStartedActivity() != null }) fail("the main screen was not started: ${texts(welcome)}")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BottomNavActivity::class.java.name, next.component!!.className)
        val root = start(next).window.decorView
        if (!step { "+124" in texts(root) }) fail("no home feed: ${texts(root)}")
        return root
    }

    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            .also { windows += it.window.decorView }

    private fun click(root: View, text: String) = node(root, text)!!.config[SemanticsActions.OnClick].action!!()

    /** Types [text] into [field] (again only while the field doesn't hold it) and taps [button] once the field holds it. */
    private fun enter(root: View, field: String, text: String, button: String) {
        val id = node(root, field)!!.id // its label may go once it holds text
        val input = { nodes(root).firstOrNull { it.id == id }?.config }
        assertTrue(texts(root).toString(), step {
            (input()?.getOrNull(SemanticsProperties.EditableText)?.length == text.length)
                .also { if (!it) input()?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) }
        })
        tap(root, button)
    }

    /**
     * Taps [text] once it is shown and enabled, [ready] holds and the screen is still: stepped (main looper, Compose roots
     * laid out), nothing left to lay out and the button where it was a step before (no sheet or page still moving in).
     */
    private fun tap(root: View, text: String, ready: () -> Boolean = { true }) {
        var last: Any? = null
        val tapped = step {
            val now = node(root, text)?.takeIf { SemanticsProperties.Disabled !in it.config }?.boundsInWindow
            (now != null && now == last && ready() && still()).also { last = now }
        }
        assertTrue("\"$text\" at $last, ready ${ready()}, still ${still()}: ${texts(root)}", tapped)
        click(root, text)
    }

    private fun still() = roots(windows.last()).none { it.hasPendingMeasureOrLayout }

    /** The card's bet button's label, as it shows now. */
    private fun bet() = listOf("Place bet \$10.00", "Accept and bet \$10.00").firstOrNull { it in texts(windows.last()) }

    /** The card's wager field (the Parlays tab's one amount field). */
    private fun wager(root: View) = nodes(root).firstOrNull { SemanticsProperties.EditableText in it.config }

    /**
     * Runs the main looper in step with the app's own threads until [done], for at most [ms]; says whether it was. After each
     * step the Compose roots lay out what their compositions changed, as the Compose test rule does (see CasinoHost).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun step(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            windows.flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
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

/**
 * The same job in a JVM of its own (the app starts once a JVM): a parlay with a leg of a game whose ids are as long as the
 * operator's (its selections' 14 digits lie past an Int's range).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class LongIdLegThroughBetslipTest {
    private val host = SportsHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aLegWithALongIdIsOfferedInTheParlay() = with(host) {
        server.sports.leagues.first().events.add(0, SportsData.SportEvent("209703625115", "Miami Dolphins", "New York Jets", System.currentTimeMillis() + 86_400_000, 1.91, 2.1))
        val root = mainScreen("fan@example.com")
        // The Jets (+110: 2.10) and the Bills (+124: 2.24): the streaming socket offers their parlay at 4.704 (+370).
        click(node(root, "+110")!!)
        step { "1 bet" in texts(root) }
        click(node(root, "+124")!!)
        step { texts(root).containsAll(listOf("2 Leg", "+370")) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("2 Leg", "+370")))
    }
}
