/*
 * Serializable data class carrying three Float balance amounts: playable, withdrawal and reserve.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountBalanceInternal(
    val playableAmount: Float,
    val withdrawal: Float,
    val reserve: Float
)
