/*
 * Serializable settings: an enabled flag, optional rule lists by tab, game state, sport and market
 * code, plus a default rule that input must supply.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SEPMarketExpansionConfig(
    val enabled: Boolean,
    val tabRules: List<MarketExpansionRule>? = null,
    val gameStateRules: List<MarketExpansionRule>? = null,
    val sportRules: List<MarketExpansionRule>? = null,
    val marketCodeRules: List<MarketExpansionRule>? = null,
    val defaultRule: MarketExpansionRule,
)
