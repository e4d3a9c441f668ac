/*
 * Holds a market-group tree where each group carries its markets and nested subgroups, both empty
 * by default.
 */
package com.welbezo.shared.models.domain.markets.source

data class MarketGroupSourceData(
  val name: String,
  val type: String,
  val keyMarketHolder: Boolean = false,
  val markets: List<MarketSourceData> = emptyList(),
  val groups: List<MarketGroupSourceData> = emptyList(),
)
