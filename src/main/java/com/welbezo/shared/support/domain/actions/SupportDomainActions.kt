package com.welbezo.shared.support.domain.actions

import com.welbezo.shared.support.domain.model.ConversationModel

/**
 * Every path leaves the returned ID stored in SupportRepository, so later calls without a
 * notification ID reuse it.
 */
interface SupportDomainActions {
    /**
     * Attempts to get an active conversation ID.
     *  1. If a [notificationConversationId] is passed in, then it responds with that one instead,
     *     unless it belongs to another account
     *  2. If a ConversationID is present in the SupportRepository, use that one if valid via the SupportDataSource
     *  3. If not, we generate a new ID, save and return it.
     */
    suspend fun getActiveConversationBlocking(
        notificationConversationId: String? = null
    ): ConversationModel
}
