/*
 * Handles user input on the fan cash conversion confirmation screen. Back and Cancel emit GoBack,
 * and Cancel also records an analytics tap. Continue reads the current conversion selection from
 * the domain actions and puts a loading view state into localViewStateFlow. It then runs the
 * conversion in the given scope and emits ContinueToResultScreen once the conversion finishes. The
 * job field carries the running conversion from one Continue tap to the next.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationViewData
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2ConfirmationViewDataProvider
import com.welbezo.shared.fancashconvertv2.usecase.ConvertFanCashToRewardUseCase
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DefaultFanCashConvertV2ConfirmationActionHandler(
    override val consumer: (FanCashConvertV2ConfirmationClientAction) -> Unit,
    private val scope: CoroutineScope,
    private val provider: FanCashConvertV2ConfirmationViewDataProvider,
    private val fanCashUpdatesDomainActions: FanCashUpdatesDomainActions,
    private val offersDomainActions: OffersDomainActions,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val convertUseCase: ConvertFanCashToRewardUseCase,
    private val localViewStateFlow: MutableStateFlow<ViewState<FanCashConvertV2ConfirmationViewData, Unit>>
) :
    FanCashConvertV2ConfirmationActionHandler {

    /**
     * Holds the conversion started by the last Continue tap, so the next Continue tap can cancel
     * it before starting another.
     */
    private var job: Job? = null

    override fun handleAction(input: FanCashConvertV2ConfirmationClientInput) {
        when (input) {
            is FanCashConvertV2ConfirmationClientInput.BackPressed -> {
                emitAction(FanCashConvertV2ConfirmationClientAction.GoBack)
            }
            FanCashConvertV2ConfirmationClientInput.CancelClicked -> {
                trackButtonTappedEvent("cancel")
                emitAction(FanCashConvertV2ConfirmationClientAction.GoBack)
            }
            is FanCashConvertV2ConfirmationClientInput.ContinueClicked -> {
                // The previous job is cancelled even when no selection exists and the branch
                // returns without tracking, showing loading or converting.
                job?.cancel()
                val conversionSelection =
                    fanCashUpdatesDomainActions.fanCashConversionSelection ?: return
                trackButtonTappedEvent("convert")
                // Replaces the whole state with the provider's loading view for this selection, so
                // the screen shows loading before the coroutine starts.
                localViewStateFlow.update {
                    provider.invoke(conversionSelection, isLoading = true)
                }
                job = scope.launch {
                    convertUseCase.invoke(conversionSelection)
                    // Emitted only after invoke returns normally, so the result screen opens after
                    // the conversion rather than during it; if invoke throws, nothing is emitted
                    // here.
                    emitAction(FanCashConvertV2ConfirmationClientAction.ContinueToResultScreen)
                }
            }
            FanCashConvertV2ConfirmationClientInput.NoAction -> Unit
        }
    }

    /**
     * Does nothing without a selection; otherwise it sends both amounts through
     * toCurrencyString(true) and the destination currency's analyticsValue as the conversion type.
     */
    private fun trackButtonTappedEvent(buttonTapped: String) {
        fanCashUpdatesDomainActions.fanCashConversionSelection?.let { selection ->
            fanCashUpdatesDomainActions.trackConvertFanCashConfirmationTapped(
                buttonTapped = buttonTapped,
                fancashAmount = selection.fromAmount.toCurrencyString(true),
                conversionAmount = selection.toAmount.toCurrencyString(true),
                conversionType = selection.destinationCurrency.analyticsValue,
            )
        }
    }
}
