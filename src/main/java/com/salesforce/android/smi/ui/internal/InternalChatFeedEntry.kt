package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.ui.ChatFeedEntry

/**
 * How the chat feed draws a conversation entry: composed by a participant (a message bubble), automated (a system
 * line: routing, participants joining or leaving), or ignored (read receipts, typing events, ...).
 */
internal sealed interface InternalChatFeedEntry : ChatFeedEntry {

    /** A message composed by the local user, an agent or a chatbot. */
    class ComposedEntryModel(entry: ConversationEntry) : ChatFeedEntry.ConversationEntryModel(entry), InternalChatFeedEntry {
        /** Sent by the local user. */
        val isOutboundEntry: Boolean get() = sender.isLocal

        /** Received and not yet read. */
        val isUnread: Boolean get() = !isOutboundEntry && status != ConversationEntryStatus.Read

        /** The last of a run of entries of one content type; the feed draws its footer. */
        var lastInGroup: Boolean = true

        val isLastInGroup: Boolean get() = lastInGroup
    }

    /** An entry the system made: a routing result, a participant change, a system message. */
    class AutomatedEntryModel(entry: ConversationEntry) : ChatFeedEntry.ConversationEntryModel(entry), InternalChatFeedEntry

    /** An entry the feed does not draw. */
    class IgnoredEntryModel(entry: ConversationEntry) : ChatFeedEntry.ConversationEntryModel(entry), InternalChatFeedEntry
}
