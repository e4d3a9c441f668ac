package com.welbezo.shared.api.fanx.model

import kotlinx.datetime.p
import kotlinx.datetime.serializers.k
import kotlinx.serialization.Serializable

/**
 * Represents historical data about a referee.
 */
@Serializable
data class HistoricalRefereeData(
    val refereeName: String = "",
    @Serializable(with = k::class)
    val campaignEndDate: p? = null,
    val referralStatus: String = "",
    val stepsCompleted: String = ""
)
