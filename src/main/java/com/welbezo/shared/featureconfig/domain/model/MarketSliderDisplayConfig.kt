/*
 * Serializable settings for the market slider: a default slider UI config, live and pregame market
 * type lists, and feature flags.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to empty lists, false flags and a minLines of
 * Int.MAX_VALUE.
 */
@Serializable
data class MarketSliderDisplayConfig(
    val defaultSliderUiConfig: SliderUiConfig = SliderUiConfig(),
    val liveMarketTypesList: List<String> = emptyList(),
    val pregameMarketTypesList: List<String> = emptyList(),
    val liveEnabled: Boolean = false,
    val manualInputEnabled: Boolean = false,
    val minLines: Int = Int.MAX_VALUE,
    val animatableBetBoxesEnabled: Boolean = false
)
