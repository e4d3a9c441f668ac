package com.salesforce.android.smi.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant

/**
 * One item of the chat feed: an entry of the conversation, the typing indicator, a date break or the receipt of the
 * submitted pre-chat form. [contentType] tells the kinds apart for the feed's list.
 */
public interface ChatFeedEntry {
    /** When the item happened, in epoch milliseconds. */
    public val timestamp: Long

    public val contentType: String

    /** The item's key in the feed's list, stable while the item stays. */
    public val keyId: String

    /** An entry of the conversation, read through [entry]. */
    public abstract class ConversationEntryModel(public val entry: ConversationEntry) : ChatFeedEntry, ConversationEntry by entry {
        override val timestamp: Long get() = entry.timestamp

        /** The entry's type: "Message", "ParticipantChanged", ... */
        override val contentType: String get() = entry.entryType.name

        override val keyId: String get() = entry.entryId
    }

    /**
     * Who is typing: the typing entries [typingEntries] of the participants, read from [entry], the latest of them.
     * With none it is inactive: the typing stopped.
     */
    public class TypingIndicatorModel(
        public val entry: ConversationEntry,
        public val typingEntries: List<ConversationEntry>,
    ) : ChatFeedEntry, ConversationEntry by entry {
        override val timestamp: Long get() = entry.timestamp

        override val contentType: String get() = "TypingIndicator"

        override val keyId: String get() = contentType

        public val isActive: Boolean get() = typingEntries.isNotEmpty()

        /** The participants typing, one per typing entry. */
        public val participants: List<Participant> get() = typingEntries.map { it.sender }
    }

    /** The date shown above the entries of [timestamp]'s day. */
    public data class DateBreakModel(override val timestamp: Long) : ChatFeedEntry {
        override val contentType: String get() = "DateBreak"

        override val keyId: String get() = "$contentType-$timestamp"
    }

    /** The receipt of the submitted pre-chat form, shown at the start of the conversation. */
    public data class PreChatReceiptModel(override val timestamp: Long = System.currentTimeMillis()) : ChatFeedEntry {
        override val contentType: String get() = "PreChatReceipt"

        override val keyId: String get() = contentType
    }
}
