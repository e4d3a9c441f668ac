// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the client of
// one conversation, with the members its callers read.
package com.salesforce.android.smi.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.io.File
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.flow.Flow

interface ConversationClient {
    val conversationId: UUID

    /** The core client's events that belong to this conversation. */
    val events: Flow<CoreEvent>

    /** The conversation, once it exists ([Result.Empty] until then); emits again as it changes. */
    val conversation: Flow<Result<Conversation>>

    /** Up to [limit] entries of the conversation, newest first; with [olderThanEntry], only those older than it. */
    suspend fun conversationEntries(limit: Int, olderThanEntry: ConversationEntry? = null): Result<List<ConversationEntry>>

    /** Sends a text message from the local user; the sent entry, or the reason it could not be sent. */
    suspend fun sendMessage(message: String): Result<ConversationEntry>

    /** Answers a choices message with the choice [reply]. */
    suspend fun sendReply(reply: OptionItem): Result<ConversationEntry>

    /** Sends the inputs of the form message [form]. */
    suspend fun sendForm(form: Message.FormMessage): Result<ConversationEntry>

    suspend fun sendImage(file: File): Result<ConversationEntry>

    suspend fun sendPdf(file: File): Result<ConversationEntry>

    /** Sends [entry] again, after it failed. */
    suspend fun retryEntry(entry: ConversationEntry): Result<ConversationEntry>

    /** Sends [entry] again with the pre-chat values of [remoteConfiguration] (a new session's). */
    suspend fun retryEntry(entry: ConversationEntry, remoteConfiguration: RemoteConfiguration): Result<ConversationEntry>

    /** Marks the received [entry] read. */
    suspend fun markAsRead(entry: ConversationEntry): Result<ConversationEntry>

    /** Tells the other participants the local user is typing. */
    suspend fun sendTypingEvent(): Result<Unit>

    /** Submits the pre-chat values of [config]; with [isConversationStart] the conversation is created with them. */
    suspend fun submitRemoteConfiguration(config: RemoteConfiguration, isConversationStart: Boolean): Result<Conversation>

    /** The conversation's transcript, as a PDF document. */
    suspend fun retrieveTranscript(): Result<InputStream>
}
