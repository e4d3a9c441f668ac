/*
 * Reads two optional extras from the activity's current intent: a conversation id, which starts a
 * support chat through the Koin-provided SupportChatManager, and a route string, which is
 * navigated to directly. The two checks are independent, so one intent can trigger both, with the
 * chat started first.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController
import com.welbezo.sportsbook.android.support.SupportChatManager
import org.koin.core.context.GlobalContext

/**
 * Handles the conversation and initial navigation extras of the activity's intent
 */
internal suspend fun handleConversationDeepLink(
    activity: BottomNavActivity,
    navController: NavHostController,
) {
    // Handle conversation deep link
    activity.intent.extras?.let { extras ->
        val conversationId = extras.getString("conversation_id")
        if (conversationId != null) {
            // Resolved from the global Koin context only when an id is present.
            val supportChatManager = GlobalContext.get().get<SupportChatManager>()
            supportChatManager.startSupportChat(
                context = activity,
                notificationConversationId = conversationId,
                navController = navController,
            )
        }
    }

    // Handle intent-based deep link
    activity.intent.getStringExtra("initial_navigate_to")?.let { path ->
        navController.navigate(path)
    }
}
