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
import com.welbezo.shared.core.config.AppConfig
import org.junit.After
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
 * The operator's welcome offer, as a new customer meets it: a new email on the welcome screen leads to the registration
 * screen, which shows the offer of the customer's state (from the offers service's welcome offers) as the offer selected
 * for the new account.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelcomeOfferThroughRegistrationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080).start()

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    @Test
    fun theRegistrationScreenShowsTheWelcomeOfferOfTheCustomersState() {
        // The device is in New Jersey (its position, as the host gives it): New Jersey's offer is the customer's.
        server.offers.publishWelcomeOffer("NJ", "BET100", "PURCHASE_MATCH", "Deposit Match up to \$100", "Your first deposit matched in bonus bets")
        server.offers.publishWelcomeOffer("PA", "PA50", "PURCHASE_MATCH", "Pennsylvania welcome", "Only in Pennsylvania")
        val root = welcome("new@example.com").window.decorView
        if (!step { "Create your Fanatics account" in texts(root) }) fail("no registration screen: ${texts(root)}")
        if (!step { "Deposit Match up to \$100" in texts(root) }) fail("no welcome offer: ${texts(root)}")
        assertTrue(texts(root).containsAll(listOf("Your selected offer(s)", "Your first deposit matched in bonus bets")))
        assertTrue("another state's offer shown", "Pennsylvania welcome" !in texts(root))
    }

    /** Starts the app as StartApp does and gives [email] on the welcome screen. */
    private fun welcome(email: String): Activity {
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
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(step { shadowOf(app).peekNextStartedActivity() != null })
        val activity = start(shadowOf(app).nextStartedActivity)
        listOf(app.baseContext, activity.baseContext).forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService(Context.CREDENTIAL_SERVICE) }
        val root = activity.window.decorView
        if (!step { node(root, "Email address") != null }) fail("no welcome screen: ${texts(root)}")
        node(root, "Email address")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        step(1_000) { false }
        node(root, "Next")!!.config[SemanticsActions.OnClick].action!!()
        return activity
    }

    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Runs the main looper in step with the app's own threads until [done], for at most [ms]; says whether it was. */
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
