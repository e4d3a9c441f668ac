package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.StateFlow

/**
 * What the pre-chat screen shares with the chat feed: the deployment's remote configuration, the conversation, and
 * whether the pre-chat form was submitted, which the screen sets when the user submits it (or leaves its receipt).
 */
internal interface PreChatRouteShared {
    val remoteConfiguration: StateFlow<Result<RemoteConfiguration>>
    val conversation: StateFlow<Result<Conversation>>
    val preChatSubmissionStatus: StateFlow<PreChatSubmissionStatus>

    fun updatePreChatSubmissionStatus(status: PreChatSubmissionStatus)

    enum class PreChatSubmissionStatus {
        Unsubmitted,
        Submitted,
    }
}
