// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the core
// client's public API (events, conversation clients, the conversation list, pre-chat provider, remote configuration,
// business hours, connectivity, the event stream's start and stop, device token, log level); its Factory is the SDK's own InternalCoreClientFactory.
package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClientFactory
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.network.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import java.util.logging.Level
import kotlinx.coroutines.flow.Flow

interface CoreClient {
    /** Every event of the core SDK, for all conversations. */
    val events: Flow<CoreEvent>

    fun conversationClient(conversationId: UUID): ConversationClient

    /**
     * Up to [limit] conversations of this deployment, most recent activity first; with [olderThanConversation],
     * only those whose last activity is older than its.
     */
    suspend fun conversations(limit: Int, olderThanConversation: Conversation? = null): Result<List<Conversation>>

    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)

    /** The deployment's remote configuration (pre-chat forms, terms and conditions). */
    suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>

    /** The deployment's business hours; [Result.Empty] when it sets none. */
    suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo>

    /** Whether the device is online, as it changes. */
    val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus>

    /** Starts the client's event stream in [scope]. */
    fun start(scope: CoroutineScope)

    /** Stops the event stream. */
    fun stop()

    fun destroy()

    companion object Factory : CoreClientFactory by InternalCoreClientFactory {
        val factory: CoreClientFactory
            get() = this

        /** Sets the level of the SDK's loggers. */
        fun setLogLevel(level: Level) {
            InternalCoreClient.setLogLevel(level)
        }

        /** Keeps the push token the SDK registers for this device. */
        suspend fun provideDeviceToken(context: Context, token: String) {
            InternalCoreClient.provideDeviceToken(context, token)
        }
    }
}
