package com.welbezo.sportsbook.android.casino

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
import android.webkit.WebView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.shared.bootstrap.LaunchCheckService
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.SSNData
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.time.Duration

/**
 * The casino's host steps for the casino's test classes (each in its own JVM: the app starts once a JVM): the operator
 * runs a casino (its casino flag on, its Casino tab in the bottom navigation, as the
 * LaunchDarkly stand-in's data set serves them), the main screen starts as BottomNavActivityTest starts it, then the
 * Casino tab opens the lobby, served from the stand-in server's casino data set.
 */
internal class CasinoHost {
    private val app get() = RuntimeEnvironment.getApplication()
    val server = StandInServer(8080)
    private var window: View? = null

    fun stop() {
        server.close()
        stopKoin()
    }

    /**
     * The main screen (as BottomNavActivityTest starts it), then its Casino tab; with an [email], the main screen of that
     * account (made through FanID), logged in through the welcome screen as LoginThroughWelcomeScreenTest does.
     */
    fun casino(email: String? = null): View {
        server.start()
        GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
        })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        if (email != null) runBlocking {
            val auth = GlobalContext.get().get<AuthenticationDataSource>()
            val session = (auth.initializeSession(email) as DataResult.Success).data.sessionId
            passKyc(email, auth.createAccount("challenge", email, PASSWORD, session))
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup()
        step { shadowOf(app).peekNextStartedActivity() != null }
        val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        step { LaunchCheckService.get().hasBootstrapSucceeded() }
        if (email == null) bootstrap.navigateToBottomNav() else {
            // No credential manager service on this device: the offer to save the password ends at once.
            listOf(app.baseContext, bootstrap.baseContext).forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService(Context.CREDENTIAL_SERVICE) }
            window = bootstrap.window.decorView
            listOf("Email address" to email, "Password" to PASSWORD).forEach { (field, value) ->
                step { nodes(bootstrap.window.decorView).any { field in label(it) } }
                var node = nodes(bootstrap.window.decorView).first { field in label(it) }
                while (SemanticsActions.SetText !in node.config) node = node.parent!!
                node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
                step(1_000) { false }
                var button = nodes(bootstrap.window.decorView).first { (if (field == "Password") "Continue" else "Next") in label(it) }
                while (SemanticsActions.OnClick !in button.config) button = button.parent!!
                click(button)
            }
            step { shadowOf(app).peekNextStartedActivity() != null }
        }
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == BottomNavActivity::class.java.name }
        val screen = Robolectric.buildActivity(BottomNavActivity::class.java, intent).setup().get().window.decorView.rootView
        window = screen
        // The account has passed its identity check (KYC), as a player must before playing.
        if (email != null) runBlocking {
            val person = KycDomainData("Fan", "Example", "07041990", "5555550100", KycAddressData("1 Main St", "", "Newark", "NJ", "07102"), SSNData("1234"))
            GlobalContext.get().get<KycDomainActions>().confirmKYC(person, "", null, KycVariant.SINGLE_PAGE)
            GlobalContext.get().get<AuthenticationDomainActions>().updateRegistrationStatus()
        }
        step { "Casino" in texts(screen) }
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "bottom_nav_item_casino" })
        step { shelves(screen).size == 2 }
        return screen
    }

    /** The texts of the lobby's list (the vertical list with the search bar). */
    fun lobbyTexts(screen: View) = nodes(screen).first { SemanticsProperties.VerticalScrollAxisRange in it.config && all(it).any { n -> "Search for games" in label(n) } }
        .let(::all).flatMap { label(it) }

    /** The game tiles of each shelf (a horizontal list) on screen, in order. */
    fun shelves(screen: View): List<List<SemanticsNode>> = nodes(screen).filter { SemanticsProperties.HorizontalScrollAxisRange in it.config }
        .sortedBy { it.boundsInRoot.top }.map { row -> all(row).filter { it.config.getOrNull(SemanticsProperties.TestTag)?.endsWith("game_component") == true } }
        .filter { it.isNotEmpty() }

    /** What a game's web view on screen was given to show: the page around the game (an iframe of its launch URL). */
    fun gamePage(view: View): String? = when (view) {
        is WebView -> shadowOf(view).lastLoadDataWithBaseURL?.data
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { gamePage(view.getChildAt(it)) }
        else -> null
    }

    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** Runs the main looper in step with the app's own threads (network) until [done], or for at most [ms]. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun step(ms: Long = 20_000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // As the Compose test rule does when idle: lays out what the compositions changed.
            window?.let(::roots)?.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(20)
        }
    }

    private companion object {
        const val PASSWORD = "Secret#123"
    }

    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(view: View): List<String> = nodes(view).flatMap { label(it) }
}
