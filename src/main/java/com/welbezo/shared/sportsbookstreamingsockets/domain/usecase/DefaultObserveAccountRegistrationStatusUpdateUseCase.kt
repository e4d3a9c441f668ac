/*
 * Watches socket updates for account registration status changes. When a change is for the
 * signed-in account, it asks authentication to refresh that account's registration status. The
 * stream is shared eagerly in coreScope, so the refresh runs from construction even with no
 * collector. Collectors all see one shared stream with no replay, so they get only events that
 * arrive after they subscribe.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.flow.coreScope
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class DefaultObserveAccountRegistrationStatusUpdateUseCase(
    authDomainActions: AuthenticationDomainActions,
    socketActions: SportsbookStreamingSocketsDomainActions
) : ObserveAccountRegistrationStatusUpdateUseCase {

    private val _accountRetriggerEvents: Flow<StreamingSocketUpdate.AccountRegistrationStatusUpdate> =
        socketActions.socketUpdates
            .filterIsInstance<StreamingSocketUpdate.AccountRegistrationStatusUpdate>()
            .onEach { accountRegistrationStatusUpdate ->
                if (authDomainActions.authenticatedUser?.accountId == accountRegistrationStatusUpdate.accountId.toString()) {
                    authDomainActions.updateRegistrationStatus()
                }
            }.shareIn(
                scope = coreScope,
                started = SharingStarted.Eagerly
            )


    override val accountRetriggerEvents: Flow<StreamingSocketUpdate.AccountRegistrationStatusUpdate> =
        _accountRetriggerEvents
}
