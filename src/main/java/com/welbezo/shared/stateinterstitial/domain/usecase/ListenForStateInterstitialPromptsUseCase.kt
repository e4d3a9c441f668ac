/*
 * Contract for a stream of state interstitial prompts.
 */
package com.welbezo.shared.stateinterstitial.domain.usecase

import com.welbezo.shared.stateinterstitial.domain.models.StateInterstitialPromptData

import kotlinx.coroutines.flow.Flow

interface ListenForStateInterstitialPromptsUseCase {
    val prompts: Flow<StateInterstitialPromptData>
}
