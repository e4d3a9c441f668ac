/*
 * Declares a client key constant and a client contract whose single suspending call takes a
 * conversation id and yields a DataResult wrapping a ConversationStatusResponse.
 */
package com.welbezo.shared.api.cloudfront

import com.welbezo.shared.api.cloudfront.model.ConversationStatusResponse
import com.welbezo.shared.core.DataResult

const val CLOUDFRONT_API_CLIENT: String = "CLOUDFRONT_API_CLIENT"
interface CloudfrontApi {
    suspend fun fetchChatSessionExpiry(conversationId: String): DataResult<ConversationStatusResponse, Unit> = TODO()
}
