/*
 * Holds serializable settings for jackpot polling and its UI updates; kotlinx.serialization fills
 * in the defaults for any missing field.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * The default cache timeout of 29000 ms is 1000 ms shorter than the default 30000 ms polling
 * interval.
 */
@Serializable
data class CasinoJackpotPollingConfig(
    val cacheTimeoutLengthMillis: Int = 29000,
    val enabled: Boolean = false,
    val pollingIntervalMillis: Int = 30000,
    val uiBeginningPercentage: Double = 0.25,
    val uiTimeToReachTargetMillis: Int = 15000,
    val uiUpdateIntervalMillis: Int = 3000
)
