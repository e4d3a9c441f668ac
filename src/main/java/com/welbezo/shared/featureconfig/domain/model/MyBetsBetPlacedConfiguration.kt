/*
 * Holds a kotlinx-serializable configuration with a delay, on/off and fallback flags, full and
 * partial failure content, a card source and retry settings.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only three keys are renamed to snake_case, while delayMs, source and retryDelayMs keep their
 * camelCase names; enabled and forceFallback may be omitted and then default to false.
 */
@Serializable
data class MyBetsBetPlacedConfiguration(
    val delayMs: Long,
    val enabled: Boolean = false,
    val forceFallback: Boolean = false,
    @SerialName("full_failure_content")
    val fullFailureContent: MyBetsBetPlacedErrorContent,
    @SerialName("partial_failure_content")
    val partialFailureContent: MyBetsBetPlacedErrorContent,
    val source: MyBetsPlacementCardSource,
    @SerialName("retry_attempts")
    val retryAttempts: Int,
    val retryDelayMs: Long,
)
