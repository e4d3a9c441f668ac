// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the client of
// one conversation, with the members its callers read.
package com.salesforce.android.smi.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.UUID
import kotlinx.coroutines.flow.Flow

interface ConversationClient {
    val conversationId: UUID

    /** The core client's events that belong to this conversation. */
    val events: Flow<CoreEvent>

    /** Sends a text message from the local user; the sent entry, or the reason it could not be sent. */
    suspend fun sendMessage(message: String): Result<ConversationEntry>
}
