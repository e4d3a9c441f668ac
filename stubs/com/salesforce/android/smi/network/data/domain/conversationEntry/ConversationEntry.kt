// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): one entry of a conversation, with the members its callers read.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

interface ConversationEntry {
    val conversationId: UUID
    val sender: Participant
    val senderDisplayName: String

    /** The entry's own id. */
    val entryId: String

    /** When the entry was made, in epoch milliseconds. */
    val timestamp: Long

    /** What the entry carries: a message, a typing or read event, a routing result, ... */
    val payload: EntryPayload

    /** How far the entry got on its way. */
    val status: ConversationEntryStatus

    val entryType: ConversationEntryType

    /** Why the entry could not be sent, when it failed. */
    val error: NetworkError?
}
