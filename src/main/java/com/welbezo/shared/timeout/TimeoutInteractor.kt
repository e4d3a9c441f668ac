/*
 * Drives the timeout screen by resetting the repository, seeding a loaded view state from the
 * provider, and building the action handler around that same mutable state. The screen reads its
 * data from a publisher that wraps this state flow.
 */
package com.welbezo.shared.timeout

import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import com.welbezo.shared.timeout.provider.TimeoutScreenViewDataProvider
import com.welbezo.shared.timeout.repository.TimeoutRepository

import kotlinx.coroutines.flow.MutableStateFlow

class TimeoutInteractor(
    private val provider: TimeoutScreenViewDataProvider,
    handlerFactory: TimeoutActionHandlerFactory,
    private val repository: TimeoutRepository
) :
    BaseActionsScreenDataCoreInteractor<TimeoutScreenViewData, Unit, TimeoutActions, TimeoutInputActions>(),
    TimeoutInteractorInterface {

    companion object : CoreInteractorProvider<TimeoutInteractor>(TimeoutInteractor::class)

    private val _localViewStateFlow: MutableStateFlow<ViewState<TimeoutScreenViewData, Unit>>

    override val handler: TimeoutActionHandler
    override val screenViewData: CorePublisher<ViewState<TimeoutScreenViewData, Unit>>

    /**
     * The order is required because the fields have no initializers: the state flow must exist
     * before the handler and the publisher can be built from it.
     */
    init {
        // Cleared before the first view data is taken from the provider, so each new interactor
        // starts from a reset repository.
        repository.resetState()
        _localViewStateFlow =
            MutableStateFlow(provider().toLoadedViewState())
        // The handler gets the same flow instance, so any state it writes is what screenViewData
        // publishes.
        handler = handlerFactory(
            consumerDelegate,
            _localViewStateFlow,
            coreViewModelScope
        )
        // Collected on backgroundScope, with Loading as the starting value until the flow's first
        // loaded state arrives.
        screenViewData =
            _localViewStateFlow.toCorePublisher(backgroundScope, ViewState.Loading())
    }
}
