/*
 * Backs the instant blackjack settings screen by exposing shared view state and an action handler
 * built by the factory. A button config stream gates the state: when the config is disabled the
 * screen gets Empty, and otherwise the provider turns the two preference streams and the game list
 * into view data. The handler gets the base class's consumerDelegate and coreViewModelScope, so it
 * runs in the interactor's own scope.
 */
package com.welbezo.shared.instantblackjack.settings

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.instantblackjack.domain.actions.InstantBlackjackDomainActions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class InstantBlackjackSettingsInteractor(
    actionHandlerFactory: InstantBlackjackSettingsActionHandlerFactory,
    provider: InstantBlackjackSettingsViewDataProvider,
    instantBlackjackDomainActions: InstantBlackjackDomainActions,
    analyticsActions: AnalyticsActions,
) :
    BaseActionsScreenDataCoreInteractor<
            InstantBlackjackSettingsViewData,
            Unit,
            InstantBlackjackSettingsActionEvent,
            InstantBlackjackSettingsActionInput>(),
    IInstantBlackjackSettingsInteractor {
    /**
     * Initialized during construction, after the base class, from the base's consumerDelegate and
     * coreViewModelScope.
     */
    override val handler: InteractorActionHandler<InstantBlackjackSettingsActionEvent, InstantBlackjackSettingsActionInput> =
        actionHandlerFactory(consumerDelegate, coreViewModelScope, analyticsActions)

    companion object : CoreInteractorProvider<InstantBlackjackSettingsInteractor>(InstantBlackjackSettingsInteractor::class)

    /**
     * Starts as Loading and is shared only while subscribed, so the upstream stops once no one
     * collects.
     */
    override val screenViewData: CorePublisher<ViewState<InstantBlackjackSettingsViewData, Unit>> =
        instantBlackjackDomainActions
            .observeInstantBlackjackButtonConfig()
            .flatMapLatest { config ->
                if (config.enabled) {
                    // combine waits until all three flows have emitted once, then calls the
                    // provider again whenever any of them emits.
                    combine(
                        instantBlackjackDomainActions.observeInstantBlackjackEnabledPreference(),
                        instantBlackjackDomainActions.observeInstantBlackjackGameIdPreference(),
                        instantBlackjackDomainActions.observeAvailableInstantBlackjackGames(),
                        provider::invoke,
                    )
                } else {
                    flowOf(ViewState.Empty)
                }
            }
            .toCorePublisher(
                coroutineScope = coreViewModelScope,
                initial = ViewState.Loading(),
                sharingStarted = SharingStarted.WhileSubscribed(),
            )
}
