/*
 * Wraps the support domain actions and maps their active-conversation result onto
 * ConversationResult. The companion getter works only after the global Koin application has
 * started.
 */
package com.welbezo.shared.support

import com.welbezo.shared.support.domain.actions.SupportDomainActions
import org.koin.core.context.GlobalContext

class CustomerSupportService(private val supportDomainActions: SupportDomainActions) {

    companion object {
        // Resolves the service from the globally started Koin application
        fun get(): CustomerSupportService = GlobalContext.get().get()
    }

    /**
     * The optional notification conversation id is passed unchanged to the domain call.
     */
    suspend fun getActiveConversationBlocking(notificationConversationId: String? = null): ConversationResult {
        val result = supportDomainActions.getActiveConversationBlocking(notificationConversationId)
        // When login is needed, the returned conversation id is ignored.
        return if (result.needsLogin) {
            ConversationResult.LoginRequired
        } else {
            ConversationResult.Success(result.conversationId)
        }
    }

    @Deprecated("Use getActiveConversationBlocking")
    suspend fun validateAndGetConversationIdBlocking(notificationConversationId: String? = null): String {
        return supportDomainActions.getActiveConversationBlocking(notificationConversationId).conversationId
    }
}
