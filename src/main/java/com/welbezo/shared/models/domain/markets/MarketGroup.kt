/*
 * Describes how one named group of markets is shown; only name and displayType are required, and
 * every other field has a default.
 */
package com.welbezo.shared.models.domain.markets

data class MarketGroup(
    val name: String,
    val displayType: MarketGroupDisplayType,
    val isKeyMarketHolder: Boolean = false,
    val groupType: MarketGroupType = MarketGroupType.DEFAULT,
    val componentType: MarketComponent = MarketComponent.MARKET_LIST,
    val splitComponent: MarketComponent? = null,
    val entityCentric: Boolean = false,
    val teamIcon: String? = null,
)
