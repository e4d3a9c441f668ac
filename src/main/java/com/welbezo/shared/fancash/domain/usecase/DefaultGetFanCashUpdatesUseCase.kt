/*
 * Keeps a hot, always-current FanCash balance state that refetches from the data source only while
 * the user is authenticated. Each authentication change restarts the pipeline. When authenticated,
 * app lifecycle changes, repository retry signals and streaming-socket balance updates each
 * trigger one fetch, whose result becomes the new state. When not authenticated, the state becomes
 * Unavailable and no fetch runs. The state is collected eagerly in GlobalScope from construction
 * onward and starts as Unavailable.
 */
package com.welbezo.shared.fancash.domain.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.fancash.domain.FanCashUpdatesRepository
import com.welbezo.shared.fancash.domain.data.source.FanCashDataSource
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

/**
 * A use case for fetching FanCash data.
 */
class DefaultGetFanCashUpdatesUseCase(
    authenticationDomainActions: AuthenticationDomainActions,
    private val lifecycleDomainActions: LifecycleActions,
    private val source: FanCashDataSource,
    private val fanCashRepository: FanCashUpdatesRepository,
    private val sportsbookStreamingSocketsDomainActions: SportsbookStreamingSocketsDomainActions
) : GetFanCashUpdatesUseCase {

    /**
     * flatMapLatest cancels the previous inner flow on every new status, so signing out stops the
     * merged listeners of the earlier session instead of letting them keep fetching.
     */
    override val updates = authenticationDomainActions.observeAuthenticationChanges()
        .flatMapLatest { status ->
            if (status is AuthenticationStatus.Authenticated) {
                val lifecycleUpdates = lifecycleDomainActions.lifecycleStateFlow()
                val authenticationRetryUpdates = fanCashRepository.listenForRetries()
                val webSocketUpdates = sportsbookStreamingSocketsDomainActions.socketUpdates
                    .filterIsInstance<StreamingSocketUpdate.BalanceUpdate>()

                // The emitted value is ignored and only serves as a trigger, so two socket balance
                // updates in a row cause two separate getFancash calls.
                merge(lifecycleUpdates, authenticationRetryUpdates, webSocketUpdates).map {
                    // An error carries no payload into LoadedResult.Error, while success copies
                    // only the balance and expiration into FanCashUpdate.
                    when (val update = source.getFancash()) {
                        is DataResult.Error -> LoadedResult.Error()
                        is DataResult.Success -> LoadedResult.Loaded(
                            FanCashUpdate(
                                update.data.fancashBalance,
                                update.data.expiration
                            )
                        )
                    }
                }
            } else {
                // don't post any network requests while the user is not authenticated
                flowOf(LoadedResult.Unavailable())
            }
        }
        .stateIn(
            scope = GlobalScope,
            started = SharingStarted.Eagerly,
            initialValue = LoadedResult.Unavailable()
        )
}
