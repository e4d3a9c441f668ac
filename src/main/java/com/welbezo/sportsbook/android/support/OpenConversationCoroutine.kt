package com.welbezo.sportsbook.android.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.support.ConversationResult
import com.welbezo.shared.support.CustomerSupportService
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import com.welbezo.sportsbook.android.notifications.PendingNotifications
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Constructed and run in [SupportChatManager.startSupportChat].
 *
 * Asks `getActiveConversationBlocking()` one question:
 * Is there a conversation to open?
 *
 * Two outcomes only:
 * - Conversation found — initialize CoreClient and hand control to
 *   Salesforce's UI, then navigate back to whatever the user was on
 *   before tapping chat.
 * - Anything else — navigate back to whatever the user was on before
 *   tapping chat, then launch BottomNavActivity with the contact support
 *   deep link to fall back to the Contact Support screen.
 *
 * Navigation back happens in both branches so the loading screen is
 * never on the back stack when the user finishes support chat and
 * presses back, regardless of which outcome occurred.
 *
 * Configuration parameters passed from [SupportChatManager]:
 * @param[notificationConversationId] passed through to
 * [getActiveConversationBlocking] to determine whether this is an
 * inbound notification reply or a new user-initiated session
 * @param[supportChatManager] Reference to manager class that
 * constructed this object.
 * @param[context] Needed to initialize CoreClient, set
 * PreChatValuesProvider and open the conversation.
 * @param[chatInitiationSource] Identifies which [SupportInitiationSource]
 * triggered the support screen.
 * @param[navController] The [NavController] passed directly from
 * [SupportChatManager.startSupportChat], used to navigate back.
 */
internal class OpenConversationCoroutine(
    private val notificationConversationId: String?,
    private val supportChatManager: SupportChatManager,
    private val context: Context,
    private val chatInitiationSource: SupportInitiationSource,
    private val navController: NavController,
){
    /**
     * Runs the single conversation check that controls support
     * chat navigation.
     *
     * Both branches navigate back to whatever the user was on before
     * tapping chat so the loading screen is never left on the back stack.
     * If the conversation is valid, the loading screen is popped after the
     * conversation is opened. Otherwise it is popped before launching the
     * contact support deep link.
     */
    suspend fun run(){
        val result = CustomerSupportService.get().getActiveConversationBlocking(notificationConversationId)

        // Any result other than Success, whatever its type, takes the fallback branch that opens
        // Contact Support.
        if (result is ConversationResult.Success) {
            // UUID.fromString throws IllegalArgumentException if conversationId is not in standard
            // UUID text form.
            val uiConfiguration = UIConfiguration(
                configuration = supportChatManager.coreConfiguration,
                conversationId = UUID.fromString(result.conversationId),
            )

            val coreClient = CoreClient.Factory.create(
                context,
                uiConfiguration,
            )
            val uiClient = UIClient.Factory.create(uiConfiguration)

            // Cancels a collector left from an earlier session before a new one is started for
            // this client.
            supportChatManager.conversationJob?.cancel()
            supportChatManager.conversationJob = supportChatManager.coroutineScope.launch {
                CoreEventCollector(coreClient)()
            }

            // Second subscription specifically for conversation entries that
            // report user interaction to the app events service. Separate from
            // CoreEventCollector.
            supportChatManager.coroutineScope.launch(supportChatManager.conversationJob!!) {
                ConversationEventCollector(
                    coreClient,
                    uiConfiguration.conversationId,
                    supportChatManager,
                ).run()
            }

            // Registered before the conversation activity is opened, so the provider is in place
            // when the SDK asks for pre-chat values.
            coreClient.registerHiddenPreChatValuesProvider(
                PreChatFieldFiller(supportChatManager, context, chatInitiationSource),
            )

            uiClient.openConversationActivity(context)

            // Clear the full accumulated list so every notification it holds
            // is dismissed, not just the one that triggered this support
            // session, then empty the list.
            for (notificationId in PendingNotifications.notifications) {
                // Cancelling an id whose notification is no longer shown has no effect.
                NotificationManagerCompat.from(context).cancel(notificationId as Int)
            }
            // Cleared after the loop, not inside it, so the list is never modified while it is
            // being iterated.
            PendingNotifications.notifications.clear()

            // NavController must be used on the main thread. This runs after the activity is
            // opened, so the loading screen is popped behind it.
            withContext(Dispatchers.Main) {
                com.welbezo.sportsbook.android.support.NavigationBackCheck(navController)()
            }

        } else {
            // Popped before the new activity starts, so the loading screen is not left beneath
            // Contact Support.
            withContext(Dispatchers.Main) {
                com.welbezo.sportsbook.android.support.NavigationBackCheck(navController)()
            }

            // The Uri travels as a Parcelable extra under the key "DeepLink", not as the intent's
            // data.
            val intent = Intent(context, BottomNavActivity::class.java).apply {
                this.putExtra(
                    "DeepLink",
                    Uri.parse("exampleapp://auth/contact_support"),
                )
            }
            context.startActivity(intent)
        }
    }
}
