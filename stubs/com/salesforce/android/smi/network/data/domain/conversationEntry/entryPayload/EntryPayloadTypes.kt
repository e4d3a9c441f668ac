// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): entry payload kinds the chat's Room DAOs store.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

enum class ConversationEntryType {
    Message, TypingIndicator, TypingStartedIndicator, TypingStoppedIndicator, DeliveryAcknowledgement,
    ReadAcknowledgement, ParticipantChanged, RoutingResult, RoutingWorkResult, UnknownEntry
}

enum class MessageReason { AutomatedResponse, Consent, Unknown }

enum class RoutingType { Initial, Transfer }

/** A message payload: its id, its kind and its content (the format it is shown in). */
sealed interface Message {
    val id: String
    val messageType: ConversationEntryMessageType
    val content: MessageFormat

    enum class ConversationEntryMessageType { StaticContentMessage, ChoicesMessage, ChoicesResponseMessage, FormMessage, FormResponseMessage }

    data class StaticContentMessage(override val id: String, val messageFormat: MessageFormat) : Message {
        override val messageType get() = ConversationEntryMessageType.StaticContentMessage
        override val content get() = messageFormat
    }

    data class ChoicesMessage(override val id: String, val messageFormat: MessageFormat) : Message {
        override val messageType get() = ConversationEntryMessageType.ChoicesMessage
        override val content get() = messageFormat
    }

    data class ChoicesResponseMessage(override val id: String, val messageFormat: MessageFormat) : Message {
        override val messageType get() = ConversationEntryMessageType.ChoicesResponseMessage
        override val content get() = messageFormat
    }

    data class FormMessage(override val id: String, val messageFormat: MessageFormat) : Message {
        override val messageType get() = ConversationEntryMessageType.FormMessage
        override val content get() = messageFormat
    }

    data class FormResponseMessage(override val id: String, val messageFormat: MessageFormat) : Message {
        override val messageType get() = ConversationEntryMessageType.FormResponseMessage
        override val content get() = messageFormat
    }
}
