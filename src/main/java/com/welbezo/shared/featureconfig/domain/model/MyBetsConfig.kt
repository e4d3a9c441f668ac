/*
 * Serializable My Bets settings: a manual-refresh rate limit, open and settled polling intervals
 * in milliseconds, and two feature flags.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any field is absent.
 */
@Serializable
data class MyBetsConfig(
    val manualRefreshRateLimitMillis: Int,
    val enableMyBetsPollingRefactor: Boolean,
    val enableSettledBetsPagination: Boolean,
    val openBetsPollingIntervalMillis: Int,
    val settledBetsPollingIntervalMillis: Int,
)
