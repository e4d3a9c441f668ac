// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): an entry of a conversation
// as the SDK reads it from the server or makes it for the local user.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

data class CoreConversationEntry(
    val displayName: String,
    override val conversationId: UUID,
    override val sender: Participant,
    override val payload: EntryPayload,
    val type: ConversationEntryType,
    val clientId: String,
    override val timestamp: Long,
    override val status: ConversationEntryStatus,
    override val error: NetworkError? = null,
) : ConversationEntry {
    override val senderDisplayName: String get() = displayName
    override val entryId: String get() = clientId
    override val entryType: ConversationEntryType get() = type
}

/** The message the entry carries, when it is a message. */
val ConversationEntry.message: Message?
    get() = (payload as? EntryPayload.MessagePayload)?.abstractMessage
