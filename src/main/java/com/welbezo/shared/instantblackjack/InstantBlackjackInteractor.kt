/*
 * Builds the state of an instant blackjack screen by watching the button config from the domain
 * actions. When the config is enabled, it combines two account preferences and the list of
 * available games into view data through the provider. Button and other actions go to a handler
 * that the factory builds from the inherited consumer delegate and view model scope. The state
 * stream is shared in that scope, starts as Loading, and runs upstream only while it has
 * subscribers.
 */
package com.welbezo.shared.instantblackjack

import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.instantblackjack.domain.actions.InstantBlackjackDomainActions
import kotlin.Unit
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class InstantBlackjackInteractor internal constructor(
    actionHandlerFactory: InstantBlackjackActionHandlerFactory,
    provider: InstantBlackjackViewDataProvider,
    instantBlackjackDomainActions: InstantBlackjackDomainActions
) : BaseActionsScreenDataCoreInteractor<InstantBlackjackViewData, Unit, InstantBlackjackActionEvent, InstantBlackjackActionInput>(),
    IInstantBlackjackInteractor {

    /**
     * The handler uses the same coroutine scope as the state stream, so its work ends when that
     * scope ends.
     */
    override val handler: InteractorActionHandler<InstantBlackjackActionEvent, InstantBlackjackActionInput> =
        actionHandlerFactory(consumerDelegate, coreViewModelScope)

    // Follows the latest button config; when disabled the screen shows an empty state.
    override val screenViewData: CorePublisher<ViewState<InstantBlackjackViewData, Unit>> =
        instantBlackjackDomainActions.observeInstantBlackjackButtonConfig()
            .flatMapLatest { config ->
                if (config.enabled) {
                    // Combine emits nothing until all three flows have emitted once, and after
                    // that it calls the provider again on any change. The pages and badge flag
                    // come from the config that started this inner flow, and flatMapLatest cancels
                    // it when a new config arrives.
                    combine(
                        instantBlackjackDomainActions.observeInstantBlackjackEnabledPreference(),
                        instantBlackjackDomainActions.observeInstantBlackjackGameIdPreference(),
                        instantBlackjackDomainActions.observeAvailableInstantBlackjackGames()
                    ) { instantBlackjackEnabledPref, instantBlackjackGameIdPref, instantBlackjackGames ->
                        provider(
                            config.pages,
                            instantBlackjackEnabledPref,
                            instantBlackjackGameIdPref,
                            instantBlackjackGames,
                            config.showFanCashBadge
                        )
                    }
                } else {
                    // A disabled config emits Empty once and skips the preference and game flows.
                    flowOf(ViewState.Empty)
                }

            }
            .toCorePublisher(
                coroutineScope = coreViewModelScope,
                initial = ViewState.Loading(),
                sharingStarted = SharingStarted.WhileSubscribed(),
            )

    companion object : CoreInteractorProvider<InstantBlackjackInteractor>(InstantBlackjackInteractor::class)

}
