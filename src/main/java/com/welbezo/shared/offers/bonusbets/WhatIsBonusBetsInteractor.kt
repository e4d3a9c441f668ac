/*
 * Turns the bonus-bets explanation screen's data into a view-state stream and pairs it with an
 * action handler. Provider results are mapped to view states inside the base class's coroutine
 * scope. The handler is built by the factory around the base class's consumer delegate.
 */
package com.welbezo.shared.offers.bonusbets

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.offers.model.WhatIsBonusBetsAction
import com.welbezo.shared.offers.model.WhatIsBonusBetsClientInput
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import com.welbezo.shared.offers.providers.WhatIsBonusBetsActionHandler
import com.welbezo.shared.offers.providers.WhatIsBonusBetsActionHandlerFactory
import com.welbezo.shared.offers.providers.WhatIsBonusBetsViewDataProvider
import kotlin.Unit
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.context.GlobalContext

/**
 * Passes WhatIsBonusBetsAction.None to the base constructor; coreViewModelScope and
 * consumerDelegate used below come from that base class.
 */
class WhatIsBonusBetsInteractor(
    provider: WhatIsBonusBetsViewDataProvider,
    handlerFactory: WhatIsBonusBetsActionHandlerFactory
) : ActionsScreenDataCoreInteractor<WhatIsBonusBetsScreenViewData, WhatIsBonusBetsAction, WhatIsBonusBetsClientInput>(
    WhatIsBonusBetsAction.None
), WhatIsBonusBetsInteractorContract {

    /**
     * Success becomes a loaded state carrying the data, while Error becomes ViewState.Error(Unit),
     * so consumers see only that loading failed.
     */
    override val screenViewData: CorePublisher<ViewState<WhatIsBonusBetsScreenViewData, Unit>> = provider()
        .map<DataResult<WhatIsBonusBetsScreenViewData, Unit>, ViewState<WhatIsBonusBetsScreenViewData, Unit>> {
            when (it) {
                is DataResult.Success -> it.data.toLoadedViewState()
                is DataResult.Error -> ViewState.Error(Unit)
            }
        }
        .stateIn(coreViewModelScope, SharingStarted.WhileSubscribed(), ViewState.Loading())
        .toCorePublisherWithState(coreViewModelScope)

    /**
     * Built during construction, after the base class has set up consumerDelegate.
     */
    override val handler: WhatIsBonusBetsActionHandler = handlerFactory(consumerDelegate)

    companion object {
        // Resolves the instance from Koin's global container, which fails if Koin is not started
        // or has no definition for this class.
        fun get(): WhatIsBonusBetsInteractor = GlobalContext.get().get()
    }
}
