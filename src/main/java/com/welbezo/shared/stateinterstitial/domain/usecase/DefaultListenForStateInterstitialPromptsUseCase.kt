/*
 * Turns the state interstitial feature config into prompts. An enabled config yields one prompt
 * chosen by the user's current app location, and a disabled config yields none. Each new config
 * cancels the work begun for the previous one.
 */
package com.welbezo.shared.stateinterstitial.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.StateInterstitialConfig
import com.welbezo.shared.stateinterstitial.domain.models.StateInterstitialPromptData
import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation
import com.welbezo.shared.stateinterstitial.domain.repository.StateInterstitialRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

class DefaultListenForStateInterstitialPromptsUseCase(
    private val repository: StateInterstitialRepository,
    featureConfigDomainActions: FeatureConfigDomainActions,
) : ListenForStateInterstitialPromptsUseCase {

    /**
     * transformLatest cancels the previous config's inner flow when a new config arrives, so only
     * the latest config can produce a prompt.
     */
    override val prompts: Flow<StateInterstitialPromptData> =
        featureConfigDomainActions.listenForDistinctConfig { it.stateInterstitialConfig }
            .transformLatest { config ->
                when {
                    // emptyFlow completes at once, so a disabled config emits nothing until the
                    // next config arrives.
                    config.enabled -> emitAll(flow = promptEnabled(config = config))
                    else -> emitAll(flow = emptyFlow())
                }
            }

    // Emits a single prompt for the user's current app location.
    private fun promptEnabled(config: StateInterstitialConfig) =
        repository.listenToUserAppLocation
            .take(count = 1)
            .map { location ->
                val data = when (location) {
                    // For example, an enabled config with location CASINO yields one prompt
                    // wrapping casinoInterstitial. A later switch to SPORTSBOOK emits nothing
                    // until a new config arrives, because take(1) reads only the first value.
                    UserAppLocation.SPORTSBOOK -> config.sportsbookInterstitial
                    else -> config.casinoInterstitial
                }
                // With Lazily and replay 0, upstream starts on the first collector and later
                // collectors miss the prompt. A shared flow never completes, so emitAll stays
                // suspended until transformLatest cancels it.
                StateInterstitialPromptData(config = data)
            }.shareIn(scope = GlobalScope, started = SharingStarted.Lazily, replay = 0)
}
