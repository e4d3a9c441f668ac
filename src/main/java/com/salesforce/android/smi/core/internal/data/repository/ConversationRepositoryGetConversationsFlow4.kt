package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

/** Wraps a failure of the conversations flow into a [Result.Error] and emits it downstream. */
internal suspend fun FlowCollector<Result<List<Conversation>>>.emitConversationsFlowError(
    cause: Throwable
) {
    // The throwable is kept as the cause, and its message, which may be null, is copied.
    emit(com.salesforce.android.smi.common.api.Result.Error(Exception(cause.message, cause)))
}
