/*
 * Loads the bonus rewards screen data and exposes it as a view state, while routing user inputs
 * through a handler built by the factory. The handler gets consumerDelegate, so the actions it
 * emits reach the base interactor's action stream, which starts at NoAction. The screen flow calls
 * the provider and emits loaded data on success. If the payload is null or the call fails, it
 * emits Error and then sends a Close action.
 */
package com.welbezo.shared.bonusrewards

import com.welbezo.shared.bonusrewards.model.BonusRewardsScreenViewData
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.core.toLoadedViewState

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class BonusRewardsInteractor(
    handlerFactory: BonusRewardsActionHandlerFactory,
    private val provider: BonusRewardsProvider,
) : ActionsScreenDataCoreInteractor<BonusRewardsScreenViewData, BonusRewardsAction, BonusRewardsInputAction>(
    BonusRewardsAction.NoAction
), IBonusRewardsInteractor {

    /**
     * Built from consumerDelegate, so that both clicks and the flow's Close action reach the same
     * consumer.
     */
    override val handler: BonusRewardsActionHandler = handlerFactory.invoke(consumerDelegate)

    companion object :
        CoreInteractorProvider<BonusRewardsInteractor>(BonusRewardsInteractor::class) {}

    override val screenViewData: CorePublisher<ViewState<BonusRewardsScreenViewData, Unit>> =
        flow<ViewState<BonusRewardsScreenViewData, Unit>> {
            when (val result = provider.invoke()) {
                is DataResult.Success -> {
                    val screenData = result.data
                    // A successful call can still carry null data, and that case is handled
                    // exactly like an error.
                    if (screenData != null) {
                        emit(screenData.toLoadedViewState())
                    } else {
                        emit(ViewState.Error(Unit))
                        // Close is sent only after the error state has been emitted.
                        handler.emitAction(BonusRewardsAction.Close)
                    }
                }

                is DataResult.Error -> {
                    emit(ViewState.Error(Unit))
                    handler.emitAction(BonusRewardsAction.Close)
                }
            }
        }
            .stateIn(
                coreViewModelScope,
                SharingStarted.WhileSubscribed(),
                ViewState.Loading()
            )
            .toCorePublisherWithState(coreViewModelScope)
}
