/*
 * Implements the state interstitial domain actions by handing each call to a collaborator. Prompt
 * streams come from the listen use case, and location updates go to the repository. The class
 * keeps no state of its own.
 */
package com.welbezo.shared.stateinterstitial.domain.actions

import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation
import com.welbezo.shared.stateinterstitial.domain.repository.StateInterstitialRepository
import com.welbezo.shared.stateinterstitial.domain.usecase.ListenForStateInterstitialPromptsUseCase
import kotlinx.coroutines.flow.Flow

internal class DefaultStateInterstitialDomainActions(
    private val repository: StateInterstitialRepository,
    private val listenForStateInterstitialPromptsUseCase: ListenForStateInterstitialPromptsUseCase
) : StateInterstitialDomainActions {

    /**
     * Returns whatever the use case's prompts property yields. Because the type is Flow<*>,
     * collectors get elements of no specific type and must cast them.
     */
    override fun listenForStateInterstitialPrompt(): Flow<*> {
        return listenForStateInterstitialPromptsUseCase.prompts
    }

    override fun setUserAppLocation(location: UserAppLocation) {
        repository.setUserAppLocation(location)
    }
}
