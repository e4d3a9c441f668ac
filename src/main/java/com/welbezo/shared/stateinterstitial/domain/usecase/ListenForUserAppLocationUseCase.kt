/*
 * Contract for observing the user's app location as a Flow.
 */
package com.welbezo.shared.stateinterstitial.domain.usecase

import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation

import kotlinx.coroutines.flow.Flow

interface ListenForUserAppLocationUseCase {
    operator fun invoke(): Flow<UserAppLocation>
}
