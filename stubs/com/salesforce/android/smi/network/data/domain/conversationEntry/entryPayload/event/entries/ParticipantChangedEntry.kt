// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): one participant
// that joined or left a conversation.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.Participant

data class ParticipantChangedEntry(
    val participant: Participant,
    val operation: ParticipantChangedOperation,
    val displayName: String,
)
