/*
 * Exposes the support conversation lookup as SupportDomainActions by passing the optional
 * notification conversation ID to the injected use case.
 */
package com.welbezo.shared.support.domain.actions

import com.welbezo.shared.support.domain.model.ConversationModel

class DefaultSupportDomainActions(
    private val supportConversationUsecase: SupportConversationUsecase
) : SupportDomainActions
{
    override suspend fun getActiveConversationBlocking(notificationConversationId: String?): ConversationModel =
        supportConversationUsecase(notificationConversationId)

}
