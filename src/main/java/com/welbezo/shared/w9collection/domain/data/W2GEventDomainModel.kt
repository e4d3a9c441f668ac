/*
 * Carries one W2G event: W-9 need, notification flag, sportsbook flag, transaction and type.
 */
package com.welbezo.shared.w9collection.domain.data

data class W2GEventDomainModel(
    val w9Required: Boolean,
    val displayNotification: Boolean,
    val isSportsbook: Boolean,
    val transactionId: String,
    val w2gEventType: W2GEventType,
)
