/*
 * Holds a bet's market; only description may be absent, defaulting to null.
 */
package com.welbezo.shared.betslip.core.domain.models

data class BetMarketData(
    val id: String,
    val title: String,
    val code: String,
    val description: String? = null
)
