/*
 * Implements the user app location actions by invoking the injected use case through its invoke
 * operator, so no state is kept here.
 */
package com.welbezo.shared.stateinterstitial.domain.actions

import com.welbezo.shared.stateinterstitial.domain.usecase.ListenForUserAppLocationUseCase

internal class DefaultUserAppLocationDomainActions(
    private val listenForUserAppLocationUseCase: ListenForUserAppLocationUseCase
) : UserAppLocationDomainActions {

    /**
     * The return type is inferred from the use case call and must match the interface's
     * Flow<UserAppLocation>.
     */
    override fun listenForUserAppLocation()  = listenForUserAppLocationUseCase()
}
