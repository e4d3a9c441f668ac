/*
 * Serializable conversation status; accountId becomes null when absent.
 */
package com.welbezo.shared.api.cloudfront.model

import kotlinx.serialization.Serializable

@Serializable
data class ConversationStatusResponse(
    val status: String,
    val active: Boolean,
    val accountId: String? = null
)
