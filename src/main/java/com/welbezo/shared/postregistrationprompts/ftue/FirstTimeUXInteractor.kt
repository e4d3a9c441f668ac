/*
 * Serves the first-time screen's data and actions: it reads view data from the provider once,
 * publishes it as a loaded view state, and sends screen inputs through a handler that emits
 * outward actions, starting from NoAction.
 */
package com.welbezo.shared.postregistrationprompts.ftue

import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.postregistrationprompts.ftue.model.FirstTimeUXViewData
import com.welbezo.shared.postregistrationprompts.ftue.provider.FirstTimeUxViewDataProvider
import kotlinx.coroutines.flow.MutableStateFlow

class FirstTimeUXInteractor(
    provider: FirstTimeUxViewDataProvider
) : ActionsScreenDataCoreInteractor<FirstTimeUXViewData, FirstTimeUXPromptActions, FirstTimeUXPromptInputActions>(
    FirstTimeUXPromptActions.NoAction
) {

    /**
     * provider() runs only once, here during construction, so the published data stays fixed for
     * this interactor's life.
     */
    private val _localViewStateFlow = MutableStateFlow(provider().toLoadedViewState())

    /**
     * ViewState.Loading() is passed to the publisher as its initial value.
     */
    override val screenViewData: CorePublisher<ViewState<FirstTimeUXViewData, Unit>> =
        _localViewStateFlow.toCorePublisher(coreViewModelScope, ViewState.Loading())

    override val handler: FirstTimeUXPromptActionHandler =
        FirstTimeUXPromptActionHandler(consumerDelegate)

    companion object :
        ActionsCoreInteractorProvider<FirstTimeUXInteractor, FirstTimeUXPromptActions>(FirstTimeUXInteractor::class)
}
