/*
 * Exposes the user's current app location as a shared stream taken straight from
 * UserAppLocationDomainActions, with no mapping in between.
 */
package com.welbezo.shared.stateinterstitial

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.stateinterstitial.domain.actions.UserAppLocationDomainActions
import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation
import kotlinx.coroutines.flow.SharingStarted

class UserAppLocationService(
    domainActions: UserAppLocationDomainActions
) : CoreInteractor() {
    private val userAppLocationFlow: CorePublisher<UserAppLocation> = domainActions
        .listenForUserAppLocation()
        .toCorePublisher(coreViewModelScope, UserAppLocation.SPORTSBOOK, SharingStarted.Lazily)

    fun getUserAppLocationFlow(): CorePublisher<UserAppLocation> {
        return userAppLocationFlow
    }

    companion object : CoreInteractorProvider<UserAppLocationService>(UserAppLocationService::class)
}
