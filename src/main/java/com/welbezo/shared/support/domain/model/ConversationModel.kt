/*
 * A support conversation id plus a login flag defaulting to false.
 */
package com.welbezo.shared.support.domain.model

data class ConversationModel(
    val conversationId: String,
    val needsLogin: Boolean = false
)
