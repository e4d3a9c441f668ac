/*
 * Contract for writing the user's app location and observing its current value.
 */
package com.welbezo.shared.stateinterstitial.domain.repository

import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation

import kotlinx.coroutines.flow.StateFlow

interface StateInterstitialRepository {
    fun setUserAppLocation(location: UserAppLocation)

    val listenToUserAppLocation: StateFlow<UserAppLocation>
}
