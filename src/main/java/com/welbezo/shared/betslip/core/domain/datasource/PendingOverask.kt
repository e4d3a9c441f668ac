/*
 * Holds an overask's expiration time and its limited stake amount.
 */
package com.welbezo.shared.betslip.core.domain.datasource

data class PendingOverask(
    val expirationTime: Long,
    val limitedStake: Double,
)
