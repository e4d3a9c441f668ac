package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Configuration for market expansion logic applied to a specific page.
 *
 * The rule lists are optional; [defaultRule] is required.
 */
@Serializable
data class PageMarketExpansionConfig(
    /** Feature flag controlling whether this page's market expansion config is active */
    val enabled: Boolean,

    /** Identifier for this page */
    val pageKey: String,

    /** Rules based on tab selection */
    val tabRules: List<MarketExpansionRule>? = null,

    /** Rules based on game state */
    val gameStateRules: List<MarketExpansionRule>? = null,

    /** Rules based on sport */
    val sportRules: List<MarketExpansionRule>? = null,

    /** Rules based on market code */
    val marketCodeRules: List<MarketExpansionRule>? = null,

    /** Fallback rule */
    val defaultRule: MarketExpansionRule,
)
