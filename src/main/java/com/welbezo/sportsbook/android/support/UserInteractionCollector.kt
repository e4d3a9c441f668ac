package com.welbezo.sportsbook.android.support

import com.salesforce.android.smi.core.events.CoreEvent

/**
 * Calls appEventsService.userAppInteraction() for every
 * [CoreEvent.ConversationEvent.Entry] it receives.
 */
internal class UserInteractionCollector(
    private val supportChatManager: SupportChatManager
){
    // The values contained in the entry are not important. We are only concerned with receiving the entry at all.
    suspend operator fun invoke(entry: CoreEvent.ConversationEvent.Entry){
            // Called at most once per 2-second window, because ConversationEventCollector samples
            // entries before invoking this.
            supportChatManager.appEventsService.userAppInteraction()
    }
}
