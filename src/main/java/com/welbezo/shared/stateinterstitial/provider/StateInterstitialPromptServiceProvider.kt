/*
 * Maps StateInterstitialPromptData to a MarketAccessPrompt and is called like a function through
 * operator invoke.
 */
package com.welbezo.shared.stateinterstitial.provider

import com.welbezo.shared.stateinterstitial.MarketAccessPrompt
import com.welbezo.shared.stateinterstitial.domain.models.StateInterstitialPromptData

interface StateInterstitialPromptServiceProvider {
    operator fun invoke(domainData: StateInterstitialPromptData): MarketAccessPrompt
}
