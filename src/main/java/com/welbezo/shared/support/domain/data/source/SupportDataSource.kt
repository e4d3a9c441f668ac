package com.welbezo.shared.support.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.support.domain.SupportConversationDomainModel

/**
 * The use case treats a failed result as an ended conversation and issues a new ID.
 */
interface SupportDataSource {
    /**
    * Check to see if the conversationID is active and belongs to the user
    */
    suspend fun checkIfConversationIsActive(
        conversationID: String
    ): DataResult<SupportConversationDomainModel, Unit>
}
