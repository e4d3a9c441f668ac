/*
 * Keeps the screen's view state in a local state flow seeded from the provider and exposes it as
 * an eagerly shared publisher. The handler from the factory gets the same flow, so it can change
 * the state. start() re-reads the provider on each refresh signal and emits any data as loaded.
 */
package com.welbezo.shared.chooseyourownoffer

import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferViewData
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChooseYourOwnOfferInteractor(
    handlerFactory: ChooseYourOwnOfferActionHandlerFactory,
    private val provider: ChooseYourOwnOfferViewDataProvider,
    private val domainActions: ChooseYourOwnOfferDomainActions,
) : BaseActionsScreenDataCoreInteractor<ChooseYourOwnOfferViewData, Unit, ChooseYourOwnOfferClientActions, ChooseYourOwnOfferClientInputs>() {

    /**
     * The state starts as Loaded when the provider returns data and as Empty when it returns null.
     */
    private val _localViewStateFlow = MutableStateFlow<ViewState<ChooseYourOwnOfferViewData, Unit>>(
        provider()?.toLoadedViewState() ?: ViewState.Empty
    )

    /**
     * This must stay below the state flow: Kotlin initializes properties in declaration order, so
     * moving it up would pass an uninitialized flow.
     */
    override val handler: ChooseYourOwnOfferScreenActionHandler = handlerFactory(
        consumerDelegate,
        _localViewStateFlow,
        coreViewModelScope
    )

    override val screenViewData: CorePublisher<ViewState<ChooseYourOwnOfferViewData, Unit>> =
        _localViewStateFlow.toCorePublisher(
            coreViewModelScope,
            ViewState.Loading(),
            SharingStarted.Eagerly
        )

    override fun start() {
        super.start()
        domainActions
            .refreshScreenFlow
            .onEach {
                val newData = provider()
                // A null result from the provider keeps the current state instead of resetting it.
                if (newData != null) {
                    _localViewStateFlow.emit(newData.toLoadedViewState())
                }
            }
            .launchIn(coreViewModelScope)
    }

    companion object : CoreInteractorProvider<ChooseYourOwnOfferInteractor>(ChooseYourOwnOfferInteractor::class)
}
