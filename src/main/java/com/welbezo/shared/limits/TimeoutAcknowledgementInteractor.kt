/*
 * Serves the timeout acknowledgement screen. A single view data object from
 * TimeoutAcknowledgementViewDataProvider is published after an initial Loading state. User actions
 * go to a TimeoutAcknowledgementInteractorHandler built from the consumer delegate,
 * LimitsDomainActions and the interactor's coroutine scope.
 */
package com.welbezo.shared.limits

import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.model.TimeoutAcknowledgementScreenData
import com.welbezo.shared.limits.providers.TimeoutAcknowledgementViewDataProvider
import com.rickclephas.kmp.nativecoroutines.NativeCoroutinesState
import kotlinx.coroutines.flow.flowOf

class TimeoutAcknowledgementInteractor(
    private val provider: TimeoutAcknowledgementViewDataProvider,
    private val actions: LimitsDomainActions
): ActionsScreenDataCoreInteractor<TimeoutAcknowledgementScreenData, TimeoutAcknowledgementScreenActions, TimeoutAcknowledgementScreenInputActions>(TimeoutAcknowledgementScreenActions.NoAction) {

    companion object : ActionsCoreInteractorProvider<TimeoutAcknowledgementInteractor,TimeoutAcknowledgementScreenActions>(TimeoutAcknowledgementInteractor::class)

    /**
     * The provider is called once, when the interactor is constructed. flowOf emits a single
     * Loaded state, so the screen never refreshes from this publisher.
     */
    @NativeCoroutinesState
    override val screenViewData: CorePublisher<ViewState<TimeoutAcknowledgementScreenData, Unit>> =
        flowOf(provider.invoke().toLoadedViewState()).toCorePublisher(
            coreViewModelScope,
            initial = ViewState.Loading(),
        )

    /**
     * Being a getter, this builds a new handler on each access, and every handler shares the same
     * delegate, actions and scope.
     */
    override val handler: InteractorActionHandler<TimeoutAcknowledgementScreenActions, TimeoutAcknowledgementScreenInputActions>
        get() = TimeoutAcknowledgementInteractorHandler(consumerDelegate, actions, coreViewModelScope)
}
