/*
 * Carries one market as read from a source: its identity, type, state, disclaimer and selections,
 * plus an optional line.
 */
package com.welbezo.shared.models.domain.markets.source

import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.MarketTypeName

/**
 * The first seven fields have no defaults and must be given; the rest may be omitted.
 */
data class MarketSourceData(
    val id: String,
    val name: String,
    val type: MarketTypeName,
    val line: Double?,
    val state: MarketStateName,
    val disclaimer: String,
    val selections: List<MarketSelectionSourceData>,
    val code: String = "",
    val participantId: String? = null,
    val tags: List<String> = emptyList(),
    val isKeyMarket: Boolean = false,
    val mostBalanced: Boolean? = null,
    val period: String? = null,
    val microMarket: Boolean = false,
)
