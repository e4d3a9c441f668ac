/*
 * Serializable flag with separate Long timer values for open and settled bets.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsStaleNotificationTimer(
    val enabled: Boolean,
    val openBets: Long,
    val settledBets: Long,
)
