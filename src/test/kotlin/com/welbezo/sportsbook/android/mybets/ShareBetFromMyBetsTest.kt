package com.welbezo.sportsbook.android.mybets

import com.welbezo.sportsbook.android.passKyc
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.RenderNode
import android.net.Uri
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
import androidx.core.content.FileProvider
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult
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
import java.io.File
import java.net.URLDecoder
import java.time.Duration

/** A bet placed by a logged-in account, shared from its card on the My Bets tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class ShareBetFromMyBetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()
    private val email = "fan@example.com"
    private var window: View? = null

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    /**
     * A placed bet shared from its card: the share icon opens the shareable betslip, the bet on it; its Share captures the
     * betslip's image and hands it, with the bet's AppsFlyer link (which carries the bet's leg), to the system's share sheet.
     */
    @Test
    fun aPlacedBetIsSharedFromItsCard() {
        val root = mainScreen()
        place("100110", 1.67)
        click(nodes(root).first { SemanticsActions.OnClick in it.config && "My Bets" in all(it).flatMap(::label) })
        val shareIcon = { nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Share icon") == true }?.let(::clickable) }
        if (!step { shareIcon() != null }) fail("no share icon: ${texts(root)}")
        click(shareIcon()!!)
        if (!step { node(root, "Share") != null && "Kansas City Chiefs" in texts(root) }) fail("no shareable betslip: ${texts(root)}")
        click(node(root, "Share")!!)
        // Frames draw the page, as the hardware renderer records it (the image is captured from what it draws), until the share sheet opens.
        val frame = RenderNode("frame").apply { setPosition(0, 0, root.width, root.height) }
        val draw = { root.draw(frame.beginRecording()); frame.endRecording() }
        if (!step { draw(); shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }) fail("no share sheet: ${texts(root)}")
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val link = URLDecoder.decode(send.getStringExtra(Intent.EXTRA_TEXT)!!, "UTF-8")
        assertTrue(link, "deep_link_value=consume-betslip" in link && "100110" in link)
        // The image: the app's file of the captured betslip, handed on through its file provider.
        val file = File(app.cacheDir, "shareable_betslip.png")
        assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertTrue(file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.width > 0)
    }

    /** A $10 straight bet on [selection] at [odds], through the app's own wager actions; its id. */
    private fun place(selection: String, odds: Double): String {
        val bet = WagerRequest.BetRequestData(
            stake = SelectionStake(selection, wagerAmount = 10.0, toWinAmount = 10 * (odds - 1), state = SelectionStakeState.Valid),
            selectionData = SelectionData(id = selection, name = "", type = "", selectionType = null, marketType = MarketTypeName.MONEYLINE,
                state = SelectionStateName.ACTIVE, oddsLadderIndex = null, eventId = "", marketId = "", participantId = null, line = null, oddsData = OddsData(decimal = odds)),
            line = null,
        )
        return (runBlocking { GlobalContext.get().get<WagerDomainActions>().placeBet(listOf(bet), isQuickBet = false) } as WagerResult.Success).bets.single().id
    }

    /** The app started as StartApp does, an account (made through the app's registration, $50 cash) logged in through the welcome and password screens. */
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
        server.adjust(email, "CASH", 50.0)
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
        if (!step { "+124" in texts(root) && "$50.00" in texts(root) }) fail("no home feed: ${texts(root)}")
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
    private fun node(root: View, text: String): SemanticsNode? = nodes(root).firstOrNull { text in label(it) }?.let(::clickable)

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config || SemanticsActions.SetText in it.config }
}
