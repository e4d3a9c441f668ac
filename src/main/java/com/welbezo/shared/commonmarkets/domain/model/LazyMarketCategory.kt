/*
 * Describes a market category whose bets sit inside a LoadedResult, unlike its plain id, title and
 * groups.
 */
package com.welbezo.shared.commonmarkets.domain.model

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.markets.MarketDisplayReference

data class LazyMarketCategory(
    val id: String,
    val title: String,
    val groups: List<MarketGroupLayout> = emptyList(),
    val bets: LoadedResult<List<MarketDisplayReference>>
)
