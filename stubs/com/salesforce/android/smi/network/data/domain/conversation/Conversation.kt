// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): one
// conversation of the deployment, with the members its callers read.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

interface Conversation {
    val identifier: UUID
    val createdAt: Long?
    val lastActivityTimestamp: Long

    /** The participants in the conversation now. */
    val activeParticipants: List<Participant> get() = emptyList()

    /** The pre-chat fields submitted when the conversation started. */
    val preChatFields: List<PreChatField> get() = emptyList()

    /** The terms and conditions the user accepted when it started, if any. */
    val termsAndConditions: TermsAndConditions? get() = null
}

/** A conversation as the SDK reads it from the server: its id, its deployment and its participants. */
data class CoreConversation(
    val conversationId: UUID,
    val developerName: String,
    val participants: List<Participant>,
    override val createdAt: Long? = null,
    override val lastActivityTimestamp: Long = createdAt ?: 0L,
) : Conversation {
    override val identifier: UUID get() = conversationId
    override val activeParticipants: List<Participant> get() = participants
}
