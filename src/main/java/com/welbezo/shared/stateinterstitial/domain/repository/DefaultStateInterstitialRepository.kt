/*
 * Keeps the user's app location in memory as a StateFlow: setUserAppLocation writes it and
 * listenToUserAppLocation exposes it read-only.
 */
package com.welbezo.shared.stateinterstitial.domain.repository

import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultStateInterstitialRepository : StateInterstitialRepository {

    /**
     * Starts at SPORTSBOOK, so observers see that value before any set call.
     */
    private val _currentUserAppLocation = MutableStateFlow(value = UserAppLocation.SPORTSBOOK)

    override val listenToUserAppLocation: StateFlow<UserAppLocation> = _currentUserAppLocation

    override fun setUserAppLocation(location: UserAppLocation) {
        _currentUserAppLocation.value = location
    }
}
