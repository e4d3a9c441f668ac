/*
 * Models the two outcomes of looking up an active support conversation.
 */
package com.welbezo.shared.support

sealed class ConversationResult {
	data class Success(val conversationId: String) : ConversationResult()
	data object LoginRequired : ConversationResult()
}
