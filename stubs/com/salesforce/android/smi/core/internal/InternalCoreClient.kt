// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the core
// client's implementation. It holds the event stream every conversation client reads from, the hidden pre-chat
// values provider and the device's push token; no messaging server is reached.
package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.events.CoreEvent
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

    override val events: Flow<CoreEvent> = mutableEvents

    /** The provider asked for hidden pre-chat values before a conversation is created. */
    var hiddenPreChatValuesProvider: PreChatValuesProvider? = null
        private set

    override fun conversationClient(conversationId: UUID): ConversationClient =
        conversationClients.getOrPut(conversationId) { InternalConversationClient(conversationId, mutableEvents) }

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        hiddenPreChatValuesProvider = provider
    }

    /** Emits an event to every collector of this client and of its conversation clients. */
    suspend fun emit(event: CoreEvent) {
        mutableEvents.emit(event)
    }

    override fun destroy() {
        conversationClients.clear()
        hiddenPreChatValuesProvider = null
    }

    private class InternalConversationClient(
        override val conversationId: UUID,
        coreEvents: Flow<CoreEvent>,
    ) : ConversationClient {
        override val events: Flow<CoreEvent> = coreEvents
            .filterIsInstance<CoreEvent.ConversationEvent>()
            .filter { it.conversationId == conversationId }
    }

    companion object {
        private const val EVENT_BUFFER = 64
        private const val PREFERENCES = "smi_core_client"
        private const val DEVICE_TOKEN = "device_token"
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
