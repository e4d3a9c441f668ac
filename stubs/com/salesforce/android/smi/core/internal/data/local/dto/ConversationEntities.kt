// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the stored
// conversation and conversation entry rows (fields in the column order the DAO implementations construct them).
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import java.util.UUID

data class DatabaseConversation(
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long?,
    val inboundHighWatermarkEntryId: String?,
    val outboundHighWatermarkEntryId: String?,
    val lastActivityTimestamp: Long,
    val preChatSubmissionTimestamp: Long?,
    val termsAndConditions: DatabaseTermsAndConditions?
)

/** Why sending an entry failed, as the server reported it. */
data class DatabaseNetworkError(val errorMessage: String?, val errorCode: Int?)

data class DatabaseConversationEntry(
    val senderDisplayName: String,
    val conversationId: UUID,
    val identifier: String,
    val entryType: ConversationEntryType,
    val transcriptedTimestamp: Long?,
    val timestamp: Long,
    val status: ConversationEntryStatus,
    val networkError: DatabaseNetworkError?,
    val entryId: String,
    val isDirty: Boolean
)
