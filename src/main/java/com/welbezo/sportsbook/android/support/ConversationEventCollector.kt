package com.welbezo.sportsbook.android.support

import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.events.CoreEvent
import java.util.UUID
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.sample

/**
 * Subscribes to the conversation client's events and forwards every
 * matching [CoreEvent] entry to [UserInteractionCollector] for processing.
 *
 * Construction and execution are handled exclusively in [OpenConversationCoroutine].
 * It does not perform validity checking or CoreClient initialization.
 *
 * Passes the events Flow to [ConversationEntryFilter] and then to
 * [EndUserEntryFilter] before forwarding to [UserInteractionCollector] so
 * only [CoreEvent.ConversationEvent.Entry] events from the end user or a
 * guest reach [UserInteractionCollector]. Also samples the entries so at
 * most one is forwarded every 2 seconds.
 *
 * @param[coreSDKClient] The [CoreClient] instance whose
 * [conversationClient] provides the events to subscribe to
 * @param[conversationId] The [UUID] of the active conversation.
 * @param[supportChatManager] Supplies the app events service.
 */
internal class ConversationEventCollector(coreSDKClient: CoreClient, conversationId: UUID, supportChatManager: SupportChatManager){
    /**
     * Looked up at construction, so conversationClient is called even if run() is never invoked.
     */
    private val events = coreSDKClient.conversationClient(conversationId).events
    private val userInteractionCollector = UserInteractionCollector(supportChatManager)

    /**
     * Suspends until the events flow completes or the launching job is cancelled.
     */
    suspend fun run(){
        // Only pass CoreEvent.ConversationEvent.Entry downstream
        val entries = flow<CoreEvent.ConversationEvent.Entry> { events.collect(ConversationEntryFilter(this)) }
        // Only pass entries sent by the end user or a guest
        val endUserEntries = flow<CoreEvent.ConversationEvent.Entry> { entries.collect(EndUserEntryFilter(this)) }

        // Entries at 0.2s, 0.9s and 1.5s give one call at the 2s tick carrying the 1.5s entry. A
        // window with no entry gives no call.
        endUserEntries
            // sample(2000) forwards the most recent entry received after each 2-second window.
            .sample(2000)
            .collect{userInteractionCollector(it)}
    }
}
