package com.welbezo.shared.api.fanx.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Represents historical data about a referee.
 */
@Serializable
data class HistoricalRefereeData(
    val refereeName: String = "",
    @Serializable(with = InstantIso8601Serializer::class)
    val campaignEndDate: Instant? = null,
    val referralStatus: String = "",
    val stepsCompleted: String = ""
)
