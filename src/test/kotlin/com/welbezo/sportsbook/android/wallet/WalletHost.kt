package com.welbezo.sportsbook.android.wallet

import com.welbezo.sportsbook.android.passKyc
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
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
import androidx.lifecycle.ProcessLifecycleOwner
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.SSNData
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import standin.StandInServer
import java.time.Duration

/**
 * The wallet's host steps for DepositThroughMainScreenTest, WithdrawalThroughAccountTest and TransactionHistoryThroughAccountTest
 * (each in its own JVM: the app starts once a JVM): an account made through the app's registration, logged in through
 * the welcome and password screens (as LoginThroughWelcomeScreenTest), its identity check passed (as the KYC form sends it),
 * on the main screen. Activities hand over as on a device (the one left is paused, then stopped), so the app's own
 * lifecycle (balance polling, keep-alive) follows them.
 */
internal class WalletHost {
    private val app get() = RuntimeEnvironment.getApplication()
    val server = StandInServer(8080)
    val email = "fan@example.com"
    private var window: View? = null
    lateinit var main: ActivityController<BottomNavActivity>

    fun stop() {
        server.close()
        stopKoin()
    }

    /**
     * The main screen of a verified account holding [cash] (deposited [through] a method, if given; half of it earlier
     * [alsoThrough] another, if given), its header showing it.
     */
    fun mainScreen(cash: Double, through: String? = null, alsoThrough: String? = null): View {
        // The operator's quick deposits: the header's balance is the deposit button.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        // What lifecycle-process's startup entry (merged into a built app's manifest) does: the app's lifecycle follows its activities.
        Class.forName("androidx.lifecycle.LifecycleDispatcher").getMethod("init", Context::class.java).invoke(null, app)
        ProcessLifecycleOwner.Companion::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(ProcessLifecycleOwner.Companion, app)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        server.start()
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
        alsoThrough?.let { server.adjust(email, "CASH", cash / 2, "DEPOSIT", it) }
        server.adjust(email, "CASH", if (alsoThrough == null) cash else cash / 2, if (through == null) "MANUAL_CORRECTION" else "DEPOSIT", through)
        val launcher = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val bootstrap = open(shadowOf(app).nextStartedActivity, launcher)
        // No credential manager service on this device: the offer to save the password ends at once (see LoginThroughWelcomeScreenTest).
        listOf(app.baseContext, bootstrap.get().baseContext).forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService(Context.CREDENTIAL_SERVICE) }
        val welcome = bootstrap.get().window.decorView.also { window = it }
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
        @Suppress("UNCHECKED_CAST")
        main = open(next, bootstrap) as ActivityController<BottomNavActivity>
        val root = main.get().window.decorView.also { window = it }
        runBlocking {
            val person = KycDomainData("Fan", "Example", "07041990", "5555550100", KycAddressData("1 Main St", "", "Newark", "NJ", "07102"), SSNData("1234"))
            assertTrue(GlobalContext.get().get<KycDomainActions>().confirmKYC(person, "", null, KycVariant.SINGLE_PAGE) is DataResult.Success)
            GlobalContext.get().get<AuthenticationDomainActions>().updateRegistrationStatus()
        }
        if (!step { "$%.2f".format(cash) in texts(root) }) fail("no balance in the header: ${texts(root)}")
        return root
    }

    /** Starts the activity of [intent] over [from], as the system does: [from] pauses, the new one runs, [from] stops (and goes if it finished). */
    fun open(intent: Intent, from: ActivityController<*>?): ActivityController<out Activity> {
        from?.pause()
        val next = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        from?.stop()
        if (from?.get()?.isFinishing == true) from.destroy()
        return next
    }

    /** The header's deposit button (the quick deposit variant of the logged-in header). */
    fun depositButton(root: View) = nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "deposit button" && SemanticsActions.OnClick in it.config }

    fun click(root: View, text: String) = click(node(root, text) ?: error("no \"$text\" in ${texts(root)}"))

    fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!()

    /** Runs the main looper in step with the app's own threads until [done], for at most [ms]; says whether it was. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun step(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // As the Compose test rule does when idle: lays out what the compositions changed.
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

    fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(view: View) = nodes(view).flatMap { label(it) }

    /** The node showing [text] that takes the action for it: the node itself, or the nearest parent that does. */
    fun node(root: View, text: String): SemanticsNode? {
        var node = nodes(root).firstOrNull { text in label(it) } ?: return null
        while (SemanticsActions.OnClick !in node.config && SemanticsActions.SetText !in node.config) node = node.parent ?: return null
        return node
    }
}
