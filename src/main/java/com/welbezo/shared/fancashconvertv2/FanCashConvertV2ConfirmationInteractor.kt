/*
 * Drives the FanCash conversion confirmation screen. It reads the conversion selection once, when
 * the interactor is built. On start it emits either the view data built by the provider or an
 * error state into a local state flow. That same flow is published to the UI as screenViewData and
 * is also given to the action handler, so the interactor and the handler both write one shared
 * screen state.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.CoreViewModelScope
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationActionHandler
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationActionHandlerFactory
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationClientAction
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationClientInput
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2ConfirmationViewDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FanCashConvertV2ConfirmationInteractor(
    actionHandlerFactory: FanCashConvertV2ConfirmationActionHandlerFactory,
    fanCashUpdatesDomainActions: FanCashUpdatesDomainActions,
    private val provider: FanCashConvertV2ConfirmationViewDataProvider,
) : ActionsScreenDataCoreInteractor<
        FanCashConvertV2ConfirmationViewData,
        FanCashConvertV2ConfirmationClientAction,
        FanCashConvertV2ConfirmationClientInput,
    >(
    defaultEvent = FanCashConvertV2ConfirmationClientAction.NoAction,
),
    FanCashConvertV2ConfirmationInteractorInterface {

    private val mainScope: CoreViewModelScope = coreViewModelScope

    /**
     * The value is captured here at construction, so a selection set after the interactor exists
     * is not seen by start.
     */
    private val input: FanCashConversionSelection? = fanCashUpdatesDomainActions.fanCashConversionSelection

    private val _localViewStateFlow: MutableStateFlow<ViewState<FanCashConvertV2ConfirmationViewData, Unit>> =
        BetslipStringHelpers.newViewStateFlow()

    override val screenViewData: CorePublisher<ViewState<FanCashConvertV2ConfirmationViewData, Unit>> =
        _localViewStateFlow.toCorePublisherWithState(mainScope)

    /**
     * The handler receives the same mutable flow and scope, so it can replace the screen state
     * after the initial emission.
     */
    override val handler: FanCashConvertV2ConfirmationActionHandler = actionHandlerFactory(
        consumerDelegate,
        mainScope,
        _localViewStateFlow,
    )

    override fun start() {
        super.start()
        // The base start runs first. The emission is then launched on mainScope because emit
        // suspends.
        mainScope.launch {
            // With no selection there is nothing to confirm, so the screen shows ViewState.Error
            // with a Unit payload instead.
            if (input != null) {
                _localViewStateFlow.emit(provider(input, false))
            } else {
                _localViewStateFlow.emit(ViewState.Error(Unit))
            }
        }
    }

    /** The top bar's back button: the same input as a system back press. */
    fun handleBackClick() {
        itemSelected(FanCashConvertV2ConfirmationClientInput.BackPressed)
    }

    /**
     * Passing this class makes the companion object act as the CoreInteractorProvider for this
     * interactor type.
     */
    companion object : CoreInteractorProvider<FanCashConvertV2ConfirmationInteractor>(
        FanCashConvertV2ConfirmationInteractor::class,
    )
}
