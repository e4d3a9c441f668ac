/*
 * Rebuilds the markets as they are and trims stats to entries tied to this event's markets or
 * selections.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.stats.domain.repo.StatsData
import kotlin.Pair

private fun filterMarketStats(
  marketsData: SportingEventMarkets,
  statsData: StatsData,
): Pair<SportingEventMarkets, StatsData> {
  val (event, markets, selections) = marketsData
  val marketIds = markets.map { it.id }.toSet()
  val selectionIds = selections.map { it.id }.toSet()
  return SportingEventMarkets(
    event = event,
    markets = markets,
    selections = selections,
  ) to StatsData(
    stats = statsData.stats.filter {
      // A stat stays if either id matches. For example, with market M1 and selection S9, a stat
      // with marketId M1 stays whatever its selectionId is.
      marketIds.contains(it.marketId) || selectionIds.contains(it.selectionId)
    },
  )
}
