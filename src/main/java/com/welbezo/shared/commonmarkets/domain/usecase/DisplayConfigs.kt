/*
 * Wraps the list of market display configurations as one value.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

data class DisplayConfigs(
    val configs: List<MarketDisplayConfig>
)
