/*
 * Holds an enabled flag plus sportsbook and casino interstitial settings; with no defaults,
 * decoding requires every field.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StateInterstitialConfig(
    val enabled: Boolean,
    val sportsbookInterstitial: InterstitialConfigData,
    val casinoInterstitial: InterstitialConfigData
)
