// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): what a
// conversation entry carries, one class per ConversationEntryType; fields as the tree's JSON adapters and callers name them.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

sealed class EntryPayload(open var entryType: ConversationEntryType) {
    abstract val id: String

    /** A message of the conversation; [reply] is the user's answer to it (a choice, a form), once given. */
    data class MessagePayload(override val id: String, val abstractMessage: Message, val reply: Message? = null) :
        EntryPayload(ConversationEntryType.Message)

    /** Someone is typing, since [startedTimestamp]. */
    data class TypingIndicatorPayload(override val id: String, val startedTimestamp: Long) :
        EntryPayload(ConversationEntryType.TypingIndicator)

    data class TypingStartedIndicatorPayload(override val id: String, val timestamp: Long) :
        EntryPayload(ConversationEntryType.TypingStartedIndicator)

    data class TypingStoppedIndicatorPayload(override val id: String, val timestamp: Long) :
        EntryPayload(ConversationEntryType.TypingStoppedIndicator)

    /** The entries [acknowledgedConversationEntryIdentifier] names reached the other side. */
    data class AcknowledgeDeliveryPayload(override val id: String, val acknowledgedConversationEntryIdentifier: String) :
        EntryPayload(ConversationEntryType.DeliveryAcknowledgement)

    /** The entries [acknowledgedConversationEntryIdentifier] names were read. */
    data class AcknowledgeReadPayload(override val id: String, val acknowledgedConversationEntryIdentifier: String) :
        EntryPayload(ConversationEntryType.ReadAcknowledgement)

    /** The conversation's routing: to whom, of which kind, how long the wait. */
    data class RoutingResultPayload(
        override val id: String,
        val recordId: String,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val failureReason: String,
        val estimatedWaitTime: EstimatedWaitTime,
    ) : EntryPayload(ConversationEntryType.RoutingResult) {
        /** Whether the deployment reports an estimated wait time. */
        var isEwtAvailable: Boolean = estimatedWaitTime.isEWTRequested == true
    }

    data class RoutingWorkResultPayload(override val id: String, val workType: RoutingWorkType) :
        EntryPayload(ConversationEntryType.RoutingWorkResult)

    /** Participants joined or left the conversation. */
    data class ParticipantChangedPayload(val eventId: String, val entries: List<ParticipantChangedEntry>) :
        EntryPayload(ConversationEntryType.ParticipantChanged) {
        override val id: String get() = eventId
    }

    /** An entry of a kind this SDK does not know. */
    data class UnknownEntryPayload(override val id: String) : EntryPayload(ConversationEntryType.UnknownEntry)
}
