package com.welbezo.sportsbook.android.support

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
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
import androidx.core.content.IntentCompat
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.UIConfiguration
import com.welbezo.shared.bootstrap.LaunchCheckService
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.support.domain.repository.SupportRepository
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.notifications.PendingNotifications
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.time.Duration

/**
 * Support chat as the app opens it: SupportChatManager (through SupportLauncher or a chat notification's tap) asks the
 * support use case which conversation to open, then starts the messaging SDK's conversation activity for it, whose chat
 * feed sends through the SDK's core client (the stand-in keeps each conversation's entries).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportChatTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = StandInServer(8080)

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    @Test
    fun contactSupportLinkStartsConversationThatANotificationReopens() {
        val main = Robolectric.buildActivity(BottomNavActivity::class.java, passBootstrap()).setup().get().window.decorView.rootView
        step { "Home" in texts(main) }
        // A "contact support" link on the main screen (a banner's or a page's): the deep link manager resolves it to support.
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://contact_support") }
        val (configuration, chat) = chatOpened()
        // No conversation was stored: the support use case made a new one for this user.
        assertEquals(configuration.conversationId.toString(), GlobalContext.get().get<SupportRepository>().getConversationId())
        nodes(chat).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Where is my withdrawal?"))
        step(2_000) { false }
        nodes(chat).first { SemanticsActions.OnClick in it.config && "Send" in descriptions(it) }.config[SemanticsActions.OnClick].action?.invoke()
        step { texts(chat).containsAll(listOf("Where is my withdrawal?", "Sent")) }
        assertTrue(texts(chat).toString(), texts(chat).containsAll(listOf("You said", "Where is my withdrawal?", "Sent")))

        // An agent's reply arrives as a push (the host hands it to the app's messaging service as Firebase would): the
        // service shows it as a support notification, whose tap opens the same conversation again, with what was sent
        // in it, and dismisses the support notifications still shown.
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val push = Bundle().apply {
            putString("conversation_id", configuration.conversationId.toString()); putString("gcm.n.e", "1"); putString("gcm.n.body", "It is on its way")
        }
        Robolectric.buildService(FanaticsFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Customer Support" to "It is on its way", shown.extras.getString(Notification.EXTRA_TITLE) to shown.extras.getString(Notification.EXTRA_TEXT))
        Robolectric.buildActivity(BottomNavActivity::class.java, shadowOf(shown.contentIntent).savedIntents.last()).setup()
        val (again, reopened) = chatOpened()
        assertEquals(configuration.conversationId, again.conversationId)
        step { "Where is my withdrawal?" in texts(reopened) }
        assertTrue(texts(reopened).toString(), "Where is my withdrawal?" in texts(reopened))
        assertTrue(shadowOf(notifications).allNotifications.isEmpty() && PendingNotifications.notifications.isEmpty())
    }

    /** StartApp's host steps up to a passed bootstrap; the Intent bootstrap starts the main screen with. */
    private fun passBootstrap(): Intent {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        server.start()
        GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The device's position: a GPS fix in Newark, New Jersey, which the app's own location check reads.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7357; longitude = -74.1724; accuracy = 10f; time = System.currentTimeMillis()
        })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup()
        step { shadowOf(app).peekNextStartedActivity() != null }
        val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        step { LaunchCheckService.get().hasBootstrapSucceeded() }
        bootstrap.navigateToBottomNav()
        return generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == BottomNavActivity::class.java.name }
    }

    /** The messaging UI the chat manager starts: its configuration and its chat feed, once drawn. */
    private fun chatOpened(): Pair<UIConfiguration, View> {
        var intent: Intent? = null
        step { intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MessagingInappActivity::class.java.name } ?: intent; intent != null }
        val configuration = IntentCompat.getParcelableExtra(checkNotNull(intent) { "the messaging UI was not started" }, "configuration", UIConfiguration::class.java)!!
        val chat = Robolectric.buildActivity(MessagingInappActivity::class.java, intent).setup().get().window.decorView.rootView
        step { "Type a message" in texts(chat) }
        return configuration to chat
    }

    /** Runs the main looper in step with the app's own threads (network) until [done], or for at most [ms]. */
    private fun step(ms: Long = 20_000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Compose's semantics after a measure and layout pass (a lazy list places new items only then). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.measureAndLayoutForTest().let {
            generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = nodes(view).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }
}
