package com.welbezo.shared.api.contentservice.model.mybetsc2

import com.welbezo.shared.models.domain.odds.OddsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a single bet leg entry in the My Bets response.
 */
@Serializable
data class MyBetsLegItemResponse(
    val tracker: MyBetsTracker? = null,
    val trackers: List<MyBetsTracker>? = null,
    val title: String,
    val subtitle: String,
    @SerialName("metaData") val metadata: MyBetsMetaData? = null,
    val betStatus: MyBetsStatus,
    val oddsData: OddsData,
    val fairness: Boolean? = null,
)
