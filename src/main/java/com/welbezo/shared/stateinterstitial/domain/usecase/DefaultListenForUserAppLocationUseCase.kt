/*
 * Exposes the repository's location StateFlow unchanged, so callers see the current value and
 * every later setUserAppLocation write.
 */
package com.welbezo.shared.stateinterstitial.domain.usecase

import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation
import com.welbezo.shared.stateinterstitial.domain.repository.StateInterstitialRepository

import kotlinx.coroutines.flow.StateFlow

class DefaultListenForUserAppLocationUseCase(private val repository: StateInterstitialRepository) :
    ListenForUserAppLocationUseCase {
    override operator fun invoke(): StateFlow<UserAppLocation> {
        return repository.listenToUserAppLocation
    }
}
