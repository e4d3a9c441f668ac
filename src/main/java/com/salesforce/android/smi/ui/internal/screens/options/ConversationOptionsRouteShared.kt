/*
 * Defines what a conversation options screen shares with the screen that hosts it: the
 * conversation result, the paged chat feed, and a way to send a chosen option as a reply.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import kotlinx.coroutines.flow.StateFlow

internal interface ConversationOptionsRouteShared {

    val conversation: StateFlow<Result<Conversation>>
    val pagedItems: StateFlow<ChatFeedPagingState>

    /**
     * The chosen option is passed through unchanged.
     */
    fun sendReply(optionItem: OptionItem)
}
