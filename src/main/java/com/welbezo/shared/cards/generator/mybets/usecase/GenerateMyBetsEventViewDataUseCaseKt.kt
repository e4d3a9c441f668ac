/*
 * Builds analytics and tracker display data for My Bets event views. getAnalyticsPayload turns a
 * sporting event and optional bet type into analytics properties, and reorderTrackers sorts
 * trackers by kind. getProgressBarTrackerViewData filters progress-bar trackers, then takes fill
 * color from getProgressBarColor and bar positions from getCurrentPosition. Positions are scaled
 * so the target always sits at TARGET_POSITION (80), and a value past the target is capped at
 * CURRENT_POSITION (100).
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerViewData
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero
import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.models.domain.bets.StatTrackerState
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * comp_name and bet_type are added only when their values are non-null. buildMap gives a read-only
 * map, so toMutableMap copies it into a mutable one.
 */
internal fun getAnalyticsPayload(
    sportingEventData: SportingEventData,
    betType: String?
): MutableMap<String, CoreAnalyticProperty> {
    return buildMap {
        put("event_id", sportingEventData.id.toCoreAnalyticProperty())
        put("event_name", sportingEventData.name.toCoreAnalyticProperty())
        put("event_state", sportingEventData.eventMatchState.toCoreAnalyticProperty())
        put("sport_type", sportingEventData.sport.toCoreAnalyticProperty())
        sportingEventData.leagueName?.let {
            put("comp_name", it.toCoreAnalyticProperty())
        }
        betType?.let {
            put("bet_type", it.toCoreAnalyticProperty())
        }
    }.toMutableMap()
}

/**
 * Maps current onto the 0–80 scale where target is 80; for example, current 3 and target 4 gives
 * 0.75 × 80 = 60f.
 */
private fun getCurrentPosition(current: Double, target: Double) =
    (current / target * MyBetsCardConstants.TARGET_POSITION).toFloat()

private fun getProgressBarColor(
    betStatus: MyBetsDomainStatus,
    progressBarData: StatTrackerData.ProgressBarTrackerData,
    isBetSettled: Boolean
): String {
    // An open bet always gets white; the tracker's state colors the bar only once the bet is
    // settled.
    if (isBetSettled) {
        // When the tracker state contradicts the final result, such as losing on a won bet, the
        // bar stays white rather than showing a misleading color.
        if ((progressBarData.state == StatTrackerState.LOSING &&
                betStatus == MyBetsDomainStatus.WON) ||
            (progressBarData.state == StatTrackerState.WINNING &&
                betStatus == MyBetsDomainStatus.LOST)
        ) {
            return "#FFFFFF"
        }
        if (progressBarData.state == StatTrackerState.WINNING) return "#51CE60"
        if (progressBarData.state == StatTrackerState.LOSING) return "#A6A6A6"
    }
    // Also reached for settled trackers whose state is neither WINNING nor LOSING.
    return "#FFFFFF"
}

/**
 * A null list yields an empty list.
 */
internal fun getProgressBarTrackerViewData(
    data: List<StatTrackerData>?,
    isLive: Boolean,
    betStatus: MyBetsDomainStatus
): List<StatTrackerViewData> {
    // Every status other than OPEN counts as settled, NONE included.
    val isBetSettled = betStatus != MyBetsDomainStatus.OPEN
    return data?.filter {
        // Every element must be a ProgressBarTrackerData, or this cast throws ClassCastException.
        val progressBarData = (it as StatTrackerData.ProgressBarTrackerData)
        // Draws and trackers not marked as tracked are dropped before mapping.
        progressBarData.state != StatTrackerState.DRAW && progressBarData.isTracked
    }?.map {
        val progressBarData = it as StatTrackerData.ProgressBarTrackerData
        // The bar is dashed only for a live event on an open bet.
        val isLiveIndicator = isLive && !isBetSettled
        StatTrackerViewData.ProgressBarTrackerViewData(
            progressBarFillColor = getProgressBarColor(betStatus, progressBarData, isBetSettled),
            progressBarIsDashed = isLiveIndicator,
            target = progressBarData.target.toString().removeDecimalValuesIfZero(),
            current = progressBarData.current.toString().removeDecimalValuesIfZero(),
            currentPositionPercentage = if (progressBarData.current > progressBarData.target) {
                MyBetsCardConstants.CURRENT_POSITION
            } else {
                getCurrentPosition(progressBarData.current, progressBarData.target)
            },
            targetPositionPercentage = MyBetsCardConstants.TARGET_POSITION,
            filledPercentage = if (progressBarData.current <= 0) {
                MyBetsCardConstants.ZERO_POSITION
            } else {
                if (progressBarData.current > progressBarData.target) {
                    MyBetsCardConstants.CURRENT_POSITION
                } else {
                    getCurrentPosition(progressBarData.current, progressBarData.target)
                }
            }
        )
    } ?: emptyList()
}

/**
 * Re-orders the given trackers so that
 * StatsTracker > TournamentTracker > EventTracker
 * @param trackerList: the trackers to re-order
 */
fun reorderTrackers(
    trackerList: List<MyBetsTrackerSourceData>
): List<MyBetsTrackerSourceData> =
    trackerList
        .sortedWith { tr1, tr2 ->
            val t1: Int = when (tr1) {
                is MyBetsTrackerSourceData.MyBetsStatsSourceData -> 0
                is MyBetsTrackerSourceData.MyBetsTournamentSourceData -> 1
                is MyBetsTrackerSourceData.MyBetsEventSourceData -> 2
                else -> Int.MAX_VALUE
            }
            val t2: Int = when (tr2) {
                is MyBetsTrackerSourceData.MyBetsStatsSourceData -> 0
                is MyBetsTrackerSourceData.MyBetsTournamentSourceData -> 1
                is MyBetsTrackerSourceData.MyBetsEventSourceData -> 2
                else -> Int.MAX_VALUE
            }
            // sortedWith is stable, so trackers of the same kind keep their input order. Unknown
            // kinds rank as Int.MAX_VALUE and sort last.
            compareValues(t1, t2)
        }
