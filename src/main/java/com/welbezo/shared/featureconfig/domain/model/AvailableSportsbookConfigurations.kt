/*
 * Groups sportsbook feature flags and nested settings into one immutable value that
 * kotlinx.serialization can encode and decode.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be left out of decoded input; for example, dataVizTimeoutMs then falls
 * back to 15000 ms, or 15 seconds. Fields without defaults, such as sepSearchEnabled, must be
 * present or decoding fails.
 */
@Serializable
data class AvailableSportsbookConfigurations(
    val eventNotesEnabled: Boolean,
    val marketNotesEnabled: Boolean,
    val betslipMarketNotesEnabled: Boolean,
    val sepMarketsConfig: SepMarketsConfig,
    val sportsbookSourcePollingConfig: SportsbookSourcePollingConfig,
    val streamingReqsConfig: StreamingReqsConfig,
    val customMarketTranslations: CustomMarketTranslations,
    val dataVizEnabled: Boolean = false,
    val dataVizTimeoutMs: Int = 15000,
    val toGetMarketsEnabled: Boolean = false,
    val scheduleHeroDensityEnabled: Boolean = false,
    val sportsTypeConfig: SportsTypeConfig,
    val sepSearchEnabled: Boolean,
    val marketStoreCleanupEnabled: Boolean,
    val trackMissingMarketData: Boolean = false,
    val nbaPropMarketsConfig: NbaPropMarketConfig = NbaPropMarketConfig(false, emptyList()),
    val marketSliderDisplayConfig: MarketSliderDisplayConfig = MarketSliderDisplayConfig(),
)
