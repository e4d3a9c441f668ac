package com.salesforce.android.smi.core.events

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import java.util.UUID

/**
 * Events emitted by the Core SDK.
 * @property Connection Connection related events.
 * @property Error Generic Error in the Core SDK.
 * @property ConversationEvent See [ConversationEvent]
 */
public sealed class CoreEvent {
    /**
     * The internal constructor means only the SDK creates Connection events.
     */
    public data class Connection internal constructor(val event: ServerSentEvent.Connection) : CoreEvent()
    /**
     * Without an explicit exception, the default carries UNKNOWN_EXCEPTION as its message.
     */
    public data class Error(val message: String, val exception: Exception = Exception(UNKNOWN_EXCEPTION)) : CoreEvent() {
        public companion object {
            public const val UNKNOWN_EXCEPTION: String = "Unknown Exception"
        }
    }

    /**
     * Events that belong to a single conversation.
     * @property conversationId The UUID of the conversation the event belongs to
     */
    public sealed class ConversationEvent(public val conversationId: UUID) : CoreEvent() {
        /**
         * conversationId is read from the entry, so an event's ID always matches its entry's.
         */
        public data class Entry(val conversationEntry: ConversationEntry) : ConversationEvent(conversationEntry.conversationId)
        /**
         * Takes its conversation ID from the entry, as Entry does.
         */
        public data class TypingIndicator(val conversationEntry: ConversationEntry, val status: TypingIndicatorStatus) : ConversationEvent(conversationEntry.conversationId)
    }
}
