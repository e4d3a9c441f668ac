/*
 * Drives the W-9 collection screen as a core interactor around one mutable state flow that starts
 * as Loading. On first collection of the published screen data, the form is fetched and the flow
 * is set to loaded view data or an error view. The action handler made by the factory gets the
 * same flow, so its state changes and the fetch result reach the screen through one publisher. The
 * companion registers the interactor class with its action type for the shared provider base.
 */
package com.welbezo.shared.w9collection

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.w9collection.domain.actions.W9CollectionDomainActions
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9RetryViewData
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData
import com.welbezo.shared.w9collection.provider.W9CollectionActionHandlerFactory
import com.welbezo.shared.w9collection.provider.W9CollectionScreenActions
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions
import com.welbezo.shared.w9collection.provider.W9CollectionViewDataProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.SharingStarted

public class W9CollectionInteractor(
    handlerFactory: W9CollectionActionHandlerFactory,
    viewDataProvider: W9CollectionViewDataProvider,
    w9DomainActions: W9CollectionDomainActions,
) : BaseActionsScreenDataCoreInteractor<
        W9ScreenViewData,
        W9RetryViewData,
        W9CollectionScreenActions,
        W9CollectionScreenInputActions,
        >() {

    /**
     * Single source of view state. The fetch below writes it, and the handler writes it through
     * its viewStateFlow parameter.
     */
    internal val _localViewStateFlow: MutableStateFlow<ViewState<W9ScreenViewData, W9RetryViewData>> =
        MutableStateFlow(ViewState.Loading())

    // Fetches the W-9 form when collection starts, then mirrors the local view state
    override val screenViewData: CorePublisher<ViewState<W9ScreenViewData, W9RetryViewData>> =
        _localViewStateFlow.onStart {
            // onStart runs before the state flow's first value is forwarded. With
            // SharingStarted.Lazily, the upstream starts on the first subscriber and is kept
            // running after that.
            w9DomainActions.fetchW9Form()
                .onSuccess {
                    // On success, Loading is replaced by the provider's view data wrapped as a
                    // loaded state.
                    _localViewStateFlow.value = viewDataProvider(false).toLoadedViewState()
                }
                .onFailure {
                    // On failure, the state becomes an error holding the provider's retry view
                    // data.
                    _localViewStateFlow.value = ViewState.Error(
                        viewDataProvider.invokeErrorView(),
                    )
                }
        }.toCorePublisher(
            coreViewModelScope,
            ViewState.Loading(),
            SharingStarted.Lazily,
        )

    /**
     * The handler gets the same mutable flow, so actions can change the screen state without
     * running the fetch again.
     */
    override val handler: InteractorActionHandler<W9CollectionScreenActions, W9CollectionScreenInputActions> =
        handlerFactory.invoke(
            consumer = consumerDelegate,
            scope = coreViewModelScope,
            viewStateFlow = _localViewStateFlow,
        )

    internal companion object :
        ActionsCoreInteractorProvider<W9CollectionInteractor, W9CollectionScreenActions>(
            clazz = W9CollectionInteractor::class,
        )
}
