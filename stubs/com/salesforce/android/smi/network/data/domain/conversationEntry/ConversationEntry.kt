// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): one entry of a conversation, with the members its callers read.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

interface ConversationEntry {
    val conversationId: UUID
    val sender: Participant
    val senderDisplayName: String
}
