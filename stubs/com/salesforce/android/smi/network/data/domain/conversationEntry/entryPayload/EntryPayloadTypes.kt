// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): entry payload kinds the chat's Room DAOs store.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class ConversationEntryType {
    Message, TypingIndicator, TypingStartedIndicator, TypingStoppedIndicator, DeliveryAcknowledgement,
    ReadAcknowledgement, ParticipantChanged, RoutingResult, RoutingWorkResult, UnknownEntry
}

enum class MessageReason { AutomatedResponse, Consent, Unknown }

enum class RoutingType { Initial, Transfer }

/** A message payload; only its kind is needed here. */
interface Message {
    enum class ConversationEntryMessageType { StaticContentMessage, ChoicesMessage, ChoicesResponseMessage, FormMessage, FormResponseMessage }
}
