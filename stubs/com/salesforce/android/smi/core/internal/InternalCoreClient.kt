// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the core
// client's implementation. It holds the event stream every conversation client reads from, the conversations the
// local user sent entries in (each entry, a message, a reply, a form or a file, is kept in its conversation and emitted
// as an event), the hidden pre-chat values provider and the device's push token. The deployment's remote configuration
// has the deployment's pre-chat forms (Deployment; none unless set) and no business hours, as no messaging server is reached; connectivity is the device's own.
package com.salesforce.android.smi.core.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.Deployment
import java.io.File
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class InternalCoreClient private constructor(
    private val context: Context,
    val configuration: Configuration,
) : CoreClient {

    private val mutableEvents = MutableSharedFlow<CoreEvent>(extraBufferCapacity = EVENT_BUFFER)
    private val conversationClients = ConcurrentHashMap<UUID, ConversationClient>()
    private val conversations = MutableStateFlow<Map<UUID, StoredConversation>>(emptyMap())
    private val entries = ConcurrentHashMap<UUID, List<ConversationEntry>>()

    /** The local user as a participant of this client's conversations: a guest unless the deployment verifies its users. */
    private val localSubject = UUID.randomUUID().toString()
    private val localDisplayName = if (configuration.isUserVerificationRequired) localSubject else GUEST
    private val localParticipant = LocalParticipant(
        subject = localSubject,
        role = END_USER,
        isLocal = true,
        displayName = localDisplayName,
    )

    override val events: Flow<CoreEvent> = mutableEvents

    /** The provider asked for hidden pre-chat values before a conversation is created. */
    var hiddenPreChatValuesProvider: PreChatValuesProvider? = null
        private set

    /** Whether the event stream was started (and not stopped since). */
    var isStarted: Boolean = false
        private set

    override fun conversationClient(conversationId: UUID): ConversationClient =
        conversationClients.getOrPut(conversationId) { InternalConversationClient(conversationId, mutableEvents, this) }

    override suspend fun conversations(limit: Int, olderThanConversation: Conversation?): Result<List<Conversation>> =
        Result.Success(
            conversations.value.values
                .filter { olderThanConversation == null || it.lastActivityTimestamp < olderThanConversation.lastActivityTimestamp }
                .sortedByDescending { it.lastActivityTimestamp }
                .take(limit)
        )

    /** The conversation [conversationId] names, once it exists, as it changes. */
    fun conversation(conversationId: UUID): Flow<Result<Conversation>> = conversations
        .map { stored -> stored[conversationId]?.let { Result.Success(it) } ?: Result.Empty }
        .distinctUntilChanged()

    /** Up to [limit] entries of [conversationId], newest first; with [olderThanEntry], only those older than it. */
    fun conversationEntries(conversationId: UUID, limit: Int, olderThanEntry: ConversationEntry?): Result<List<ConversationEntry>> =
        Result.Success(
            entries[conversationId].orEmpty()
                .filter { olderThanEntry == null || it.timestamp < olderThanEntry.timestamp }
                .sortedByDescending { it.timestamp }
                .take(limit)
        )

    /** Creates the conversation [conversationId] unless it exists, as of [timestamp]. */
    private fun openConversation(conversationId: UUID, timestamp: Long): StoredConversation {
        conversations.update { stored ->
            if (stored.containsKey(conversationId)) stored else stored + (conversationId to StoredConversation(conversationId, timestamp, timestamp))
        }
        return conversations.value.getValue(conversationId)
    }

    /**
     * Sends [message] in the conversation [conversationId] as the local user: the first entry creates the
     * conversation; each one is kept in it, becomes its last activity and is emitted as an entry event.
     */
    suspend fun send(conversationId: UUID, message: Message): Result<ConversationEntry> {
        val timestamp = System.currentTimeMillis()
        val entryId = UUID.randomUUID().toString()
        val entry = SentEntry(conversationId, localParticipant, localDisplayName, entryId, timestamp, EntryPayload.MessagePayload(entryId, message))
        openConversation(conversationId, timestamp)
        conversations.update { stored -> stored + (conversationId to stored.getValue(conversationId).copy(lastActivityTimestamp = timestamp)) }
        entries.compute(conversationId) { _, stored -> stored.orEmpty() + entry }
        mutableEvents.emit(CoreEvent.ConversationEvent.Entry(entry))
        return Result.Success(entry)
    }

    suspend fun sendMessage(conversationId: UUID, message: String): Result<ConversationEntry> =
        send(conversationId, Message.StaticContentMessage(UUID.randomUUID().toString(), StaticContentFormat.TextFormat(message)))

    /** Sends [file] as an attachment: [asset] describes it. */
    suspend fun sendFile(conversationId: UUID, file: File, asset: FileAsset): Result<ConversationEntry> {
        asset.file = file
        return send(
            conversationId,
            Message.StaticContentMessage(UUID.randomUUID().toString(), StaticContentFormat.AttachmentsFormat(null, listOf(asset))),
        )
    }

    /** Sends [entry] again: an entry the conversation already holds was sent; any other is sent anew. */
    suspend fun retry(conversationId: UUID, entry: ConversationEntry): Result<ConversationEntry> {
        entries[conversationId].orEmpty().firstOrNull { it.entryId == entry.entryId }?.let { return Result.Success(it) }
        val message = (entry.payload as? EntryPayload.MessagePayload)?.abstractMessage
            ?: return Result.Error(IllegalArgumentException("Only messages can be sent again"))
        return send(conversationId, message)
    }

    /**
     * Hands the hidden pre-chat fields of [config] to the registered provider; with [isConversationStart] the
     * conversation is created, keeping the submitted fields and terms.
     */
    suspend fun submit(conversationId: UUID, config: RemoteConfiguration, isConversationStart: Boolean): Result<Conversation> {
        config.forms.firstOrNull()?.hiddenFormFields?.takeIf { it.isNotEmpty() }?.let { hiddenPreChatValuesProvider?.setValues(it) }
        if (isConversationStart) {
            openConversation(conversationId, System.currentTimeMillis())
            conversations.update { stored ->
                stored + (conversationId to stored.getValue(conversationId).copy(
                    preChatFields = config.forms.firstOrNull()?.let { it.formFields + it.hiddenFormFields }.orEmpty(),
                    termsAndConditions = config.termsAndConditions,
                ))
            }
        }
        return conversations.value[conversationId]?.let { Result.Success(it) } ?: Result.Empty
    }

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        hiddenPreChatValuesProvider = provider
    }

    /**
     * Built locally on each call, with no terms and conditions passed. In the SDK, the
     * deployment's remote configuration is fetched from the messaging service.
     */
    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> =
        Result.Success(RemoteConfiguration(forms = Deployment.preChatForms, timestamp = System.currentTimeMillis()))

    /**
     * Always Result.Empty in this stub, whatever the deployment sets. The SDK fetches the
     * deployment's business hours from the messaging service.
     */
    override suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo> = Result.Empty

    override val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus> = callbackFlow {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        if (connectivityManager == null) {
            trySend(NetworkConnectivityStatus.Unknown)
            awaitClose()
            return@callbackFlow
        }
        trySend(if (connectivityManager.activeNetwork != null) NetworkConnectivityStatus.Connected else NetworkConnectivityStatus.Offline)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkConnectivityStatus.Connected)
            }

            override fun onLost(network: Network) {
                trySend(NetworkConnectivityStatus.Offline)
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /**
     * Only the flag changes and the scope is ignored. In the SDK, start opens the event stream
     * that carries the messaging service's events. In this stub, the only events come from send
     * and emit on this client.
     */
    override fun start(scope: CoroutineScope) {
        isStarted = true
    }

    /**
     * Only clears the flag. In the SDK, stop closes the event stream from the messaging service.
     * Here there is no stream to close.
     */
    override fun stop() {
        isStarted = false
    }

    /** Emits an event to every collector of this client and of its conversation clients. */
    suspend fun emit(event: CoreEvent) {
        mutableEvents.emit(event)
    }

    override fun destroy() {
        conversationClients.clear()
        conversations.value = emptyMap()
        entries.clear()
        hiddenPreChatValuesProvider = null
        isStarted = false
    }

    private class InternalConversationClient(
        override val conversationId: UUID,
        coreEvents: Flow<CoreEvent>,
        private val coreClient: InternalCoreClient,
    ) : ConversationClient {
        override val events: Flow<CoreEvent> = coreEvents
            .filterIsInstance<CoreEvent.ConversationEvent>()
            .filter { it.conversationId == conversationId }

        override val conversation: Flow<Result<Conversation>> = coreClient.conversation(conversationId)

        override suspend fun conversationEntries(limit: Int, olderThanEntry: ConversationEntry?): Result<List<ConversationEntry>> =
            coreClient.conversationEntries(conversationId, limit, olderThanEntry)

        override suspend fun sendMessage(message: String): Result<ConversationEntry> =
            coreClient.sendMessage(conversationId, message)

        /** The reply names the chosen option by its id and title. */
        override suspend fun sendReply(reply: OptionItem): Result<ConversationEntry> {
            val title = when (reply) {
                is OptionItem.TypedOptionItem.TitleOptionItem -> (reply.optionValue ?: reply.titleItem).title
                is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> reply.title
                is OptionItem.SelectionsOptionItem -> reply.title
            }
            val selection = OptionItem.SelectionsOptionItem(reply.optionId, reply.parentEntryId, title)
            return coreClient.send(
                conversationId,
                Message.ChoicesResponseMessage(
                    UUID.randomUUID().toString(),
                    ChoicesResponseFormat.ChoicesResponseSelectionsFormat(listOf(selection)),
                ),
            )
        }

        override suspend fun sendForm(form: Message.FormMessage): Result<ConversationEntry> =
            coreClient.send(conversationId, Message.FormResponseMessage(UUID.randomUUID().toString(), FormResponseFormat.InputsFormResponseFormat))

        override suspend fun sendImage(file: File): Result<ConversationEntry> =
            coreClient.sendFile(
                conversationId,
                file,
                FileAsset.ImageAsset(name = file.name, mimeType = IMAGE_MIME_TYPES[file.extension.lowercase()] ?: IMAGE_MIME_TYPE),
            )

        override suspend fun sendPdf(file: File): Result<ConversationEntry> =
            coreClient.sendFile(conversationId, file, FileAsset.PdfAsset(name = file.name))

        override suspend fun retryEntry(entry: ConversationEntry): Result<ConversationEntry> =
            coreClient.retry(conversationId, entry)

        override suspend fun retryEntry(entry: ConversationEntry, remoteConfiguration: RemoteConfiguration): Result<ConversationEntry> {
            coreClient.submit(conversationId, remoteConfiguration, isConversationStart = false)
            return coreClient.retry(conversationId, entry)
        }

        /** Every entry of the conversation is the local user's own, so there is nothing received to mark. */
        override suspend fun markAsRead(entry: ConversationEntry): Result<ConversationEntry> = Result.Success(entry)

        /** The conversation has no other participant to tell. */
        override suspend fun sendTypingEvent(): Result<Unit> = Result.Success(Unit)

        override suspend fun submitRemoteConfiguration(config: RemoteConfiguration, isConversationStart: Boolean): Result<Conversation> =
            coreClient.submit(conversationId, config, isConversationStart)

        /**
         * Always an error in this stub. In the SDK, the transcript is requested from the messaging
         * service and returned as a PDF stream.
         */
        override suspend fun retrieveTranscript(): Result<InputStream> =
            Result.Error(IllegalStateException("No transcript: no messaging server keeps this conversation"))
    }

    private data class StoredConversation(
        override val identifier: UUID,
        override val createdAt: Long?,
        override val lastActivityTimestamp: Long,
        override val preChatFields: List<PreChatField> = emptyList(),
        override val termsAndConditions: TermsAndConditions? = null,
    ) : Conversation

    private data class LocalParticipant(
        override val subject: String,
        override val role: String?,
        override val isLocal: Boolean,
        override val displayName: String,
    ) : Participant

    /** An entry the local user sent. */
    private data class SentEntry(
        override val conversationId: UUID,
        override val sender: Participant,
        override val senderDisplayName: String,
        override val entryId: String,
        override val timestamp: Long,
        override val payload: EntryPayload,
    ) : ConversationEntry {
        /**
         * Every entry reports Sent with no error the moment it is stored, because nothing is
         * delivered anywhere. In the SDK, an entry's status follows its delivery to the server and
         * can end in an error.
         */
        override val status: ConversationEntryStatus get() = ConversationEntryStatus.Sent
        override val entryType: ConversationEntryType get() = ConversationEntryType.Message
        override val error: NetworkError? get() = null
    }

    companion object {
        private const val EVENT_BUFFER = 64
        private const val PREFERENCES = "smi_core_client"
        private const val DEVICE_TOKEN = "device_token"
        private const val END_USER = "EndUser"
        private const val GUEST = "Guest"
        private const val IMAGE_MIME_TYPE = "image/jpeg"
        private val IMAGE_MIME_TYPES = mapOf(
            "png" to "image/png", "jpg" to "image/jpg", "jpeg" to "image/jpeg", "gif" to "image/gif", "bmp" to "image/bmp",
            "tif" to "image/tiff", "tiff" to "image/tiff",
        )
        private val logger: Logger = Logger.getLogger("com.salesforce.android.smi")

        fun create(context: Context, configuration: Configuration): CoreClient {
            logger.log(Level.INFO, "Creating new CoreClient instance for ${configuration.developerName}")
            return InternalCoreClient(context.applicationContext ?: context, configuration)
        }

        fun setLogLevel(level: Level) {
            logger.level = level
        }

        /**
         * Only stored in the app's private shared preferences. In the SDK, the token is registered
         * with the messaging service so the device can receive push notifications.
         */
        fun provideDeviceToken(context: Context, token: String) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(DEVICE_TOKEN, token).apply()
        }
    }
}
