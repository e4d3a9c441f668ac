/*
 * Wraps one interstitial config as the payload of a prompt.
 */
package com.welbezo.shared.stateinterstitial.domain.models

import com.welbezo.shared.featureconfig.domain.model.InterstitialConfigData

data class StateInterstitialPromptData(
    val config: InterstitialConfigData,
)
