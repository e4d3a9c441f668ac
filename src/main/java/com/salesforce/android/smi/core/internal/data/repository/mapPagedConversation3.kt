/*
 * Maps one row to a domain conversation. PagedConversationsFlow3MapCollector uses it as a function
 * reference for each paged item.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

internal fun mapPagedConversation3(related: DatabaseConversationWithRelated): Conversation {
    return related.mapToConversation()
}
