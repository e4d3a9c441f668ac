/*
 * Pairs an optional list of per-page market expansion rules with a required default rule.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketExpansionConfig(
    val pageRules: List<PageMarketExpansionConfig>? = null,
    val defaultPageRule: PageMarketExpansionConfig
)
