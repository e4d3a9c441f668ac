/*
 * Declares the callable use case that resolves a ConversationModel from an optional notification
 * conversation ID.
 */
package com.welbezo.shared.support.domain.actions

import com.welbezo.shared.support.domain.model.ConversationModel

interface SupportConversationUsecase {
    suspend operator fun invoke(notificationConversationId: String?): ConversationModel = TODO()
}
