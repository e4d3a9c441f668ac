/*
 * Sets up the edit-limits screen by clearing the repository, building the first view state from
 * the provider, and handing one mutable flow to both the action handler and the published screen
 * data. Whatever the handler writes to that flow is what the screen observes. Its events go out
 * through the inherited consumer, with NoAction as the default.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.limitsV2.provider.EditLimitScreenViewDataProviderV2
import com.welbezo.shared.limitsV2.repository.EditLimitsRepository

import kotlinx.coroutines.flow.MutableStateFlow

class EditLimitsV2Interactor(
    private val provider: EditLimitScreenViewDataProviderV2,
    private val repository: EditLimitsRepository,
    handlerFactory: EditLimitsActionsHandlerFactory
) :
    ActionsScreenDataCoreInteractor<
            EditLimitScreenViewDataV2,
            EditLimitsActions,
            EditLimitsInputActions>(
        defaultEvent = EditLimitsActions.NoAction
    ) {

    /**
     * The single source of view state; it is created in init before the handler so that the
     * handler can be given it.
     */
    private val _localViewStateFlow: MutableStateFlow<ViewState<EditLimitScreenViewDataV2, Unit>>

    //Setup handlers
    override val handler: EditLimitsActionHandler

    //Setup viewState
    override val screenViewData: CorePublisher<ViewState<EditLimitScreenViewDataV2, Unit>>

    init {
        // Runs before the provider is queried, so the first view data is built after the reset.
        repository.resetState()
        val viewDataProvider = provider.invoke()
        // A null from the provider starts the screen in Error rather than in a loaded state.
        val initialViewState: ViewState<EditLimitScreenViewDataV2, Unit> =
            viewDataProvider?.toLoadedViewState() ?: ViewState.Error(Unit)

        _localViewStateFlow =
            MutableStateFlow<ViewState<EditLimitScreenViewDataV2, Unit>>(initialViewState)
        // consumerDelegate and backgroundScope come from the base interactor; the handler emits
        // events and launches work through them.
        handler = handlerFactory.invoke(consumerDelegate, _localViewStateFlow, backgroundScope)
        screenViewData = _localViewStateFlow.toCorePublisher(
            backgroundScope,
            ViewState.Loading()
        )
    }

    companion object : CoreInteractorProvider<EditLimitsV2Interactor>(EditLimitsV2Interactor::class)
}
