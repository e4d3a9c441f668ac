/*
 * Turns a flow of paged database rows into a flow of paged domain conversations wrapped in Result.
 * Each upstream emission passes through PagedConversationsFlow1MapCollector, and nothing runs
 * until collect is called.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class PagedConversationsFlow1Map(
    private val upstream: Flow<PagingData<DatabaseConversationWithRelated>>
) : Flow<Result<PagingData<Conversation>>> {
    override suspend fun collect(collector: FlowCollector<Result<PagingData<Conversation>>>) {
        // Exceptions from upstream leave collect unchanged rather than becoming Result.Error.
        upstream.collect(PagedConversationsFlow1MapCollector(collector))
    }
}
