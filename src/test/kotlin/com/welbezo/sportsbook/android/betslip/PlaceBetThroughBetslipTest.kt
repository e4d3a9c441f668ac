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
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import standin.StandInServer
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The betslip job to its end, logged in: a selection from the home feed, a stake from the card's preset, the bet placed
 * from the betslip, its receipt, and the stake paid from the account's cash.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class PlaceBetThroughBetslipTest {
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
    fun aStakeFromTheCardIsPlacedAndItsReceiptShown() {
        val root = mainScreen()
        confirmIdentity()
        click(root, "+124")
        // The first bet shows in the betslip's bar; the bar, tapped, opens the betslip with the Bills' card and its stake
        // presets. Its wager field, tapped, takes focus with the betslip's keypad open ("Done"); "+$10" stakes $10 at 2.24:
        // $12.40 to win, $22.40 back.
        assertTrue(texts(root).toString(), step { "1 bet" in texts(root) })
        click(root, "1 bet")
        val wager = { nodes(root).firstOrNull { SemanticsProperties.EditableText in it.config } }
        assertTrue(texts(root).toString(), step { "+\$10" in texts(root) && wager() != null })
        wager()!!.config[SemanticsActions.OnClick].action!!()
        assertTrue(texts(root).toString(), step { "Done" in texts(root) && wager()?.config?.getOrNull(SemanticsProperties.Focused) == true })
        click(root, "+\$10")
        assertTrue(texts(root).toString(), step { texts(root).containsAll(listOf("\$10.00", "\$12.40", "Place bet \$10.00", "Total payout \$22.40")) })
        // The card names the event with its start as the betslip shows it, e.g. "Tomorrow 8:05am".
        val eventStart = texts(root).first { it.startsWith("NFL • Buffalo Bills @ Kansas City Chiefs ") }.substringAfter("Chiefs ")
        val days = listOf(LocalDate.now(), LocalDate.now().plusDays(1)).map { it.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) }
        click(root, "Place bet \$10.00")
        // Bets are taken where the device is: its position, checked by the app's own location provider, found it in New Jersey.
        assertEquals("NJ", GlobalContext.get().get<GeoStateLocationRepository>().lastSuccessfulGeoStatus?.operatingCode)
        // The receipt: the placed bet as the server took it, with its event's start and its placement day.
        val receipt = listOf("1 bet placed", "Total Payout", "\$22.40", "Buffalo Bills", "Moneyline", "Bet ID: 1", "NFL • Buffalo Bills @ Kansas City Chiefs ($eventStart)")
        assertTrue(texts(root).toString(), step { texts(root).containsAll(receipt) })
        assertTrue(texts(root).toString(), texts(root).any { text -> days.any { text.startsWith("Placed: $it at ") } })
        // "Done" closes the receipt and takes the placed selection off the betslip.
        click(root, "Done")
        assertTrue(texts(root).toString(), step { "1 bet placed" !in texts(root) && "1 bet" !in texts(root) })
        // The stake came out of the account's cash, as the app's wallet reads it.
        assertEquals(40.0, balance(), 0.001)
        // A second bet in the same session, on another event: the Cowboys at +170, $10 to win $17.
        click(root, "+170")
        // The betslip comes up as its preview bar; the bar is tapped once it has settled (a tap while it still moves is
        // overtaken by its arrival, which drops the opened betslip back to the bar).
        val tops = mutableListOf<Float?>()
        assertTrue(texts(root).toString(), step { tops += node(root, "1 bet")?.boundsInWindow?.top; tops.takeLast(5).let { it.size == 5 && it[0] != null && it.distinct().size == 1 } })
        click(root, "1 bet")
        // The betslip opens on the last screen it drew (the Bills' card) until its new one comes: the field is tapped on the
        // Cowboys' card.
        assertTrue(texts(root).toString(), step { "Dallas Cowboys" in texts(root) && "Buffalo Bills" !in texts(root) && wager() != null })
        wager()!!.config[SemanticsActions.OnClick].action!!()
        assertTrue(texts(root).toString(), step { "Done" in texts(root) && wager()?.config?.getOrNull(SemanticsProperties.Focused) == true })
        click(root, "+\$10")
        // Tapped once the field shows the stake too, as the first (see OveraskThroughBetslipTest).
        assertTrue(texts(root).toString(), step { texts(root).containsAll(listOf("\$10.00", "Place bet \$10.00", "Total payout \$27.00")) })
        click(root, "Place bet \$10.00")
        assertTrue(texts(root).toString(), step { texts(root).containsAll(listOf("1 bet placed", "Dallas Cowboys", "Bet ID: 2")) })
        assertEquals(30.0, balance(), 0.001)
    }

    private fun balance() = runBlocking {
        (GlobalContext.get().get<WalletBalanceDomainActions>().requestNewWalletBalanceData() as DataResult.Success).data.playableBalance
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
        // A device that a user taps is in touch mode, where a cleared focus goes to no field (out of it, the root hands focus
        // to the first field, whose input session may then read a stale layout and throw on the main thread).
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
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
        server.adjust(email, "CASH", 50.0)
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
        val root = start(next).window.decorView
        if (!step { "+124" in texts(root) }) fail("no home feed: ${texts(root)}")
        return root
    }

    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            .also { windows += it.window.decorView }

    private fun click(root: View, text: String) = node(root, text)!!.config[SemanticsActions.OnClick].action!!()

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
