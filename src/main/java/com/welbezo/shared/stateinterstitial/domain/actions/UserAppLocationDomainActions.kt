/*
 * Contract for observing the user's app location as a stream of UserAppLocation values.
 */
package com.welbezo.shared.stateinterstitial.domain.actions

import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation
import kotlinx.coroutines.flow.Flow

interface UserAppLocationDomainActions {
    fun listenForUserAppLocation(): Flow<UserAppLocation>
}
