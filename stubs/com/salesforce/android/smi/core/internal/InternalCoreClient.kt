// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the core
// client's implementation. It holds the event stream every conversation client reads from, the conversations the
// local user sent messages in (each message an entry of its conversation, emitted as an event), the hidden pre-chat
// values provider and the device's push token; no messaging server is reached.
package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

internal class InternalCoreClient private constructor(
    val configuration: Configuration,
) : CoreClient {

    private val mutableEvents = MutableSharedFlow<CoreEvent>(extraBufferCapacity = EVENT_BUFFER)
    private val conversationClients = ConcurrentHashMap<UUID, ConversationClient>()
    private val conversations = ConcurrentHashMap<UUID, StoredConversation>()

    /** The local user as a participant of this client's conversations: a guest unless the deployment verifies its users. */
    private val localParticipant = LocalParticipant(
        subject = UUID.randomUUID().toString(),
        role = END_USER,
        isLocal = true,
    )
    private val localDisplayName = if (configuration.isUserVerificationRequired) localParticipant.subject else GUEST

    override val events: Flow<CoreEvent> = mutableEvents

    /** The provider asked for hidden pre-chat values before a conversation is created. */
    var hiddenPreChatValuesProvider: PreChatValuesProvider? = null
        private set

    override fun conversationClient(conversationId: UUID): ConversationClient =
        conversationClients.getOrPut(conversationId) { InternalConversationClient(conversationId, mutableEvents, this) }

    override suspend fun conversations(limit: Int, olderThanConversation: Conversation?): Result<List<Conversation>> =
        Result.Success(
            conversations.values
                .filter { olderThanConversation == null || it.lastActivityTimestamp < olderThanConversation.lastActivityTimestamp }
                .sortedByDescending { it.lastActivityTimestamp }
                .take(limit)
        )

    /**
     * Sends [message] in the conversation [conversationId] as the local user: the first message creates the
     * conversation; each one becomes its last activity and is emitted as an entry event.
     */
    suspend fun sendMessage(conversationId: UUID, message: String): Result<ConversationEntry> {
        val timestamp = System.currentTimeMillis()
        val entry = SentEntry(conversationId, localParticipant, localDisplayName, UUID.randomUUID().toString(), timestamp, message)
        conversations.compute(conversationId) { _, stored ->
            stored?.copy(lastActivityTimestamp = timestamp) ?: StoredConversation(conversationId, timestamp, timestamp)
        }
        mutableEvents.emit(CoreEvent.ConversationEvent.Entry(entry))
        return Result.Success(entry)
    }

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        hiddenPreChatValuesProvider = provider
    }

    /** Emits an event to every collector of this client and of its conversation clients. */
    suspend fun emit(event: CoreEvent) {
        mutableEvents.emit(event)
    }

    override fun destroy() {
        conversationClients.clear()
        conversations.clear()
        hiddenPreChatValuesProvider = null
    }

    private class InternalConversationClient(
        override val conversationId: UUID,
        coreEvents: Flow<CoreEvent>,
        private val coreClient: InternalCoreClient,
    ) : ConversationClient {
        override val events: Flow<CoreEvent> = coreEvents
            .filterIsInstance<CoreEvent.ConversationEvent>()
            .filter { it.conversationId == conversationId }

        override suspend fun sendMessage(message: String): Result<ConversationEntry> =
            coreClient.sendMessage(conversationId, message)
    }

    private data class StoredConversation(
        override val identifier: UUID,
        override val createdAt: Long?,
        override val lastActivityTimestamp: Long,
    ) : Conversation

    private data class LocalParticipant(
        override val subject: String,
        override val role: String?,
        override val isLocal: Boolean,
    ) : Participant

    /** A text message the local user sent. */
    private data class SentEntry(
        override val conversationId: UUID,
        override val sender: Participant,
        override val senderDisplayName: String,
        val entryId: String,
        val timestamp: Long,
        val text: String,
    ) : ConversationEntry

    companion object {
        private const val EVENT_BUFFER = 64
        private const val PREFERENCES = "smi_core_client"
        private const val DEVICE_TOKEN = "device_token"
        private const val END_USER = "EndUser"
        private const val GUEST = "Guest"
        private val logger: Logger = Logger.getLogger("com.salesforce.android.smi")

        fun create(context: Context, configuration: Configuration): CoreClient {
            logger.log(Level.INFO, "Creating new CoreClient instance for ${configuration.developerName}")
            return InternalCoreClient(configuration)
        }

        fun setLogLevel(level: Level) {
            logger.level = level
        }

        fun provideDeviceToken(context: Context, token: String) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(DEVICE_TOKEN, token).apply()
        }
    }
}
