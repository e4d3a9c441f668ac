/*
 * Sits between an upstream PagingData flow and a downstream collector. It converts each page
 * stream item by item with mapPagedConversation1 and forwards it.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

/** Maps each page of database rows to domain conversations and emits it as a [Result.Success]. */
@Suppress("UNCHECKED_CAST")
internal class PagedConversationsFlow1MapCollector<T>(
    private val collector: FlowCollector<Result<PagingData<Conversation>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not a PagingData throws ClassCastException
        // here. The row mapping runs lazily as pages load, and emit suspends until downstream
        // accepts the value.
        collector.emit(
            Result.Success(
                (value as PagingData<DatabaseConversationWithRelated>).map(::mapPagedConversation1)
            )
        )
    }
}
