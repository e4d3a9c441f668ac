/*
 * Publishes the ID upload screen's view state and supplies its action handler. The state lives in
 * a MutableStateFlow that starts as Loading; when the published flow begins collecting it, onStart
 * fetches data from the provider and writes the loaded state back into that same flow. The handler
 * is built once, at construction, from the factory, which is given the inherited consumerDelegate
 * and coreViewModelScope.
 */
package com.welbezo.shared.idupload

import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart

class IdUploadInteractor(
    provider: IdUploadViewDataProvider,
    handlerFactory: IdUploadActionHandlerFactory,
) :
    BaseActionsScreenDataCoreInteractor<
        IdUploadStartViewData,
        Unit,
        IdUploadClientAction,
        IdUploadClientInput,
        >() {
    companion object : CoreInteractorProvider<IdUploadInteractor>(
        IdUploadInteractor::class,
    )

    private var _localViewStateFlow: MutableStateFlow<ViewState<IdUploadStartViewData, Unit>> =
        MutableStateFlow(ViewState.Loading())

    // Loads the view data from the provider when collection starts.
    override val screenViewData: CorePublisher<ViewState<IdUploadStartViewData, Unit>> =
        _localViewStateFlow.onStart {
            val value = provider.invoke()
            val newViewState = value.toLoadedViewState()

            /**
             * Writing into the flow that is being collected makes the loaded state its next
             * emission after Loading.
             */
            _localViewStateFlow.value = newViewState
        }.toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.Eagerly)

    override val handler: InteractorActionHandler<
        IdUploadClientAction,
        IdUploadClientInput,
        > = handlerFactory.invoke(
        consumerDelegate,
        coreViewModelScope,
    )
}
