/*
 * Converts an odds-changed placement error, and the parlay and odds objects it holds, into nested
 * analytics property maps. The error map always starts with betId, errorReason and selectionId.
 * newOdds and parlayUpdate are added only when they are non-null. clientOdds is then filled from
 * the tracker's latest odds for the given selections. The AvailableParlay and MostRecentOddsData
 * converters each wrap their odds in a one-element object list.
 */
@file:JvmName("TrackBetPlacedFailureDueToOddsChangeUseCaseKt")

package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.models.domain.odds.toAnalyticsData
import com.welbezo.shared.odds.domain.MostRecentOddsData
import com.welbezo.shared.odds.domain.MostRecentOddsTracker
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

internal fun BetPlacementErrorData.OddsChanged.toAnalyticsData(
  selectionIds: List<String>,
  mostRecentOddsTracker: MostRecentOddsTracker
) = mutableMapOf(
  "betId" to CoreAnalyticProperty.createString(betId),
  "errorReason" to CoreAnalyticProperty.createString(errorReason),
  "selectionId" to CoreAnalyticProperty.createString(selectionId)
).apply {
  newOdds?.also { oddsData ->
    this["newOdds"] = CoreAnalyticProperty.createObjectList(listOf(oddsData.toAnalyticsData()))
  }

  parlayUpdate?.also { availableParlay ->
    this["parlayUpdate"] = CoreAnalyticProperty.createObjectList(listOf(availableParlay.toAnalyticsData()))
  }

  // clientOdds is always written. Selections the tracker has no odds for are dropped, so the list
  // can be shorter than selectionIds or empty.
  this["clientOdds"] = CoreAnalyticProperty.createObjectList(
    selectionIds.mapNotNull { id -> mostRecentOddsTracker.getOddsForSelection(id)?.toAnalyticsData() }
  )
}


/**
 * Selection ids are joined with commas and no spaces, so ["a", "b"] becomes "a,b".
 */
fun AvailableParlay.toAnalyticsData() = mapOf(
  "id" to CoreAnalyticProperty.createString(id),
  "oddsData" to CoreAnalyticProperty.createObjectList(listOf(combo.oddsData.toAnalyticsData())),
  "selections" to CoreAnalyticProperty.createString(combo.selectionIds.joinToString(","))
)

fun MostRecentOddsData.toAnalyticsData() = mapOf(
  "selectionId" to CoreAnalyticProperty.createString(selectionId),
  "sourceOfUpdate" to CoreAnalyticProperty.createString(sourceOfUpdate),
  "oddsData" to CoreAnalyticProperty.createObjectList(listOf(oddsData.toAnalyticsData())),
)
