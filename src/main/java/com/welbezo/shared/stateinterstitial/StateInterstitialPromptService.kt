/*
 * Turns domain prompt events into a shared stream of MarketAccessPrompt values.
 * StateInterstitialDomainActions emits prompt data, the injected provider maps each item to a
 * prompt, and the result is published on the interactor's scope with NoPrompt as its starting
 * value. Callers read the stream only through getMarketAccessPrompts.
 */
package com.welbezo.shared.stateinterstitial

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.stateinterstitial.domain.actions.StateInterstitialDomainActions
import com.welbezo.shared.stateinterstitial.domain.models.StateInterstitialPromptData
import com.welbezo.shared.stateinterstitial.provider.StateInterstitialPromptServiceProvider
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted

class StateInterstitialPromptService(
    domainActions: StateInterstitialDomainActions,
    private val provider: StateInterstitialPromptServiceProvider
) : CoreInteractor() {
    private val marketAccessPrompts: CorePublisher<MarketAccessPrompt> = domainActions
        .listenForStateInterstitialPrompt()
        .map { provider(it as StateInterstitialPromptData) }
        .toCorePublisher(coreViewModelScope, MarketAccessPrompt.NoPrompt, SharingStarted.Lazily)

    fun getMarketAccessPrompts(): CorePublisher<MarketAccessPrompt> {
        return marketAccessPrompts
    }

    companion object : CoreInteractorProvider<StateInterstitialPromptService>(StateInterstitialPromptService::class)
}
