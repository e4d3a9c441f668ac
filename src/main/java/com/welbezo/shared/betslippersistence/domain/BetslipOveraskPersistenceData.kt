/*
 * Serializable record of one overask: bet id, expiry time in milliseconds, selection id and
 * maximum stake.
 */
package com.welbezo.shared.betslippersistence.domain

import kotlinx.serialization.Serializable

@Serializable
data class BetslipOveraskPersistenceData(
    val overaskBetId: String,
    val overaskExpirationTimeMillis: Long,
    val selectionId: String,
    val maxStake: Double,
)
