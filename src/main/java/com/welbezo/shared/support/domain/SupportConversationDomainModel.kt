/*
 * Holds whether a support conversation has ended, plus an optional account id.
 */
package com.welbezo.shared.support.domain

data class SupportConversationDomainModel(
    val hasConversationEnded: Boolean,
    val accountId: String?
)
