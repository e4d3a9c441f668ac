/*
 * Defines four closed source-data shapes for a bets tracker, so a `when` over
 * MyBetsTrackerSourceData can match every case without an else branch.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.models.domain.markets.SportingEventData

sealed class MyBetsTrackerSourceData {
    data class MyBetsDataVizSourceData(val dataViz: DataVizSourceData) : MyBetsTrackerSourceData()
    /**
     * Only dataViz is required here; title, metaData, eventId and event default to null, and
     * isLive defaults to false.
     */
    data class MyBetsTournamentSourceData(
        val title: String? = null,
        val metaData: Long? = null,
        val dataViz: DataVizSourceData,
        val isLive: Boolean = false,
        val eventId: String? = null,
        val event: SportingEventData? = null,
    ) : MyBetsTrackerSourceData()
    data class MyBetsEventSourceData(val event: SportingEventData, val isLive: Boolean) : MyBetsTrackerSourceData()
    data class MyBetsStatsSourceData(val stats: List<StatTrackerData>, val isLive: Boolean) : MyBetsTrackerSourceData()
}
