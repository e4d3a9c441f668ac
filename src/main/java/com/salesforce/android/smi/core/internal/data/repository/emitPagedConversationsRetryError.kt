/*
 * Turns a retry failure of the paged conversations flow into a single Result.Error emission.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<PagingData<Conversation>>>.emitPagedConversationsRetryError(
    cause: Throwable
) {
    // The wrapper keeps the original message and the throwable as its cause; the message is null
    // if the cause has none.
    emit(com.salesforce.android.smi.common.api.Result.Error(Exception(cause.message, cause)))
}
