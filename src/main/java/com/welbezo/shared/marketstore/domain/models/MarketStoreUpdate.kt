/*
 * Holds one change keyed by id, with nullable fields that may be absent and with line and period
 * defaulting to null.
 */
package com.welbezo.shared.marketstore.domain.models

import com.welbezo.shared.models.domain.markets.MarketStateName

data class MarketStoreUpdate(
    val id: String,
    val state: MarketStateName?,
    val displayed: Boolean?,
    val mostBalanced: Boolean?,
    val line: Double? = null,
    val period: String? = null,
)
