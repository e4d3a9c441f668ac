/*
 * Publishes a top-level string mapper under the JVM class name MarketGroupKt.
 */
@file:JvmName("MarketGroupKt")

package com.welbezo.shared.models.domain.markets

/**
 * Only four exact, case-sensitive names match; anything else gives null instead of a fallback.
 */
fun String.toMarketGroupType(): MarketGroupDisplayType? = when (this) {
    "CURATED" -> MarketGroupDisplayType.CURATED
    "TABLE" -> MarketGroupDisplayType.TABLE
    "MARKET_BOX" -> MarketGroupDisplayType.MARKET_BOX
    "BOOSTED_BET" -> MarketGroupDisplayType.BOOSTED_BET
    else -> null
}
