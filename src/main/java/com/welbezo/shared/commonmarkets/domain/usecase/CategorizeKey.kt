/*
 * Holds the default key configuration plus an optional conditional one that CategorizeMarkets
 * switches to.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

data class CategorizeKey(
    val keyConfig: MarketDisplayKeyConfig,
    val conditionalConfig: MarketDisplayKeyConfig? = null
)
