package com.welbezo.sportsbook.android.support

import android.content.Context
import androidx.navigation.NavController
import com.welbezo.shared.appevents.AppEventsService
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.core.flow.coreScope
import com.welbezo.sportsbook.android.navigation.LoadingScreen
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import java.net.URL
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Entry point for launching Salesforce support chat.
 *
 * [startSupportChat] pushes the loading screen and starts
 * [OpenConversationCoroutine], which opens the conversation or falls
 * back to the Contact Support screen.
 *
 * @param[authenticationService] Supplies the logged-in user's information for the pre-chat fields.
 * @param[appEventsService] Notified of user interaction while a conversation is open.
 */
class SupportChatManager(val authenticationService: AuthenticationService, val appEventsService: AppEventsService){
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later collectors can
     * still be launched after a failure.
     */
    internal val coroutineScope = CoroutineScope(
        SupervisorJob().plus(Dispatchers.Main)
    )

    internal val coreConfiguration = CoreConfiguration(URL("https://support-chat.example"),
        "YOUR_SALESFORCE_ORG_ID",
        "Sportsbook_App"
    )
    /**
     * Holds a collector launched by OpenConversationCoroutine, which cancels it before starting
     * the next session.
     */
    internal var conversationJob: Job? = null

    init {
        // Runs once per SupportChatManager construction, before any CoreClient is created through
        // this manager.
        CoreClient.setLogLevel(Level.OFF)
    }

    /**
     * Opens the Salesforce support chat UI.
     *
     * Always pushes [LoadingScreen] onto the back stack immediately.
     * [OpenConversationCoroutine] navigates back from [LoadingScreen] in the
     * same coroutine call whether the process succeeds or executes the
     * fallback.
     * @param[context] Context used to initialize CoreClient and open
     * the conversation activity.
     * @param[notificationConversationId] Optional conversation ID passed
     * from a tapped push notification. When null a new conversation is created;
     * when present the existing conversation is continued instead of created.
     * @param[chatInitiationSource] The [SupportInitiationSource] identifying which screen triggered the
     * support chat open attempt. Used by [PreChatFieldFiller] to populate the
     * initiatedFrom pre-chat form field.
     * @param[navController] The [NavController] instance used to push [LoadingScreen]
     * onto the back stack before the coroutine executes.
     */
    fun startSupportChat(
        context: Context,
        notificationConversationId: String? = null,
        chatInitiationSource: SupportInitiationSource = SupportInitiationSource.UNKNOWN,
        navController: NavController,
    ) {
        // Pushed synchronously before the launch, so LoadingScreen is already on the back stack
        // when OpenConversationCoroutine navigates back.
        navController.navigate(LoadingScreen)
        // Launched in coreScope, not coroutineScope, so cancelling this manager's conversation
        // jobs does not stop the check.
        coreScope.launch {
            OpenConversationCoroutine(
                notificationConversationId,
                this@SupportChatManager,
                context,
                chatInitiationSource,
                navController,
            ).run()
        }
    }
}
