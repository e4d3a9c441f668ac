/*
 * Contract for observing state interstitial prompts and recording the user's current app location.
 */
package com.welbezo.shared.stateinterstitial.domain.actions

import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation
import kotlinx.coroutines.flow.Flow

interface StateInterstitialDomainActions {
    fun listenForStateInterstitialPrompt(): Flow<*>
    fun setUserAppLocation(location: UserAppLocation)
}
