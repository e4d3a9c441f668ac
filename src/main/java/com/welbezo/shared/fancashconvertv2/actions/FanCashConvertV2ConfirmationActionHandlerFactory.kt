/*
 * Builds the confirmation-screen action handler by joining dependencies fixed at construction with
 * values that exist only per screen: the action consumer, the coroutine scope and the screen's
 * mutable view-state flow.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2ConfirmationViewDataProvider
import com.welbezo.shared.fancashconvertv2.usecase.ConvertFanCashToRewardUseCase
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import kotlinx.coroutines.CoroutineScope
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationViewData
import kotlinx.coroutines.flow.MutableStateFlow

public class FanCashConvertV2ConfirmationActionHandlerFactory(
    private val provider: FanCashConvertV2ConfirmationViewDataProvider,
    private val fanCashUpdatesDomainActions: FanCashUpdatesDomainActions,
    private val offersDomainActions: OffersDomainActions,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val convertUseCase: ConvertFanCashToRewardUseCase,
) {
    /**
     * Each call constructs a separate handler, so handlers made for different screens share the
     * five injected dependencies but not the consumer, scope or state flow passed here.
     */
    public operator fun invoke(
        consumer: (FanCashConvertV2ConfirmationClientAction) -> Unit,
        scope: CoroutineScope,
        localViewStateFlow: MutableStateFlow<ViewState<FanCashConvertV2ConfirmationViewData, Unit>>,
    ): FanCashConvertV2ConfirmationActionHandler {
        // Named arguments keep this mapping correct if the handler's parameter order changes, and
        // the flow reference is handed over unchanged, so the handler and the caller work on the
        // same state flow.
        return DefaultFanCashConvertV2ConfirmationActionHandler(
            consumer = consumer,
            scope = scope,
            provider = provider,
            fanCashUpdatesDomainActions = fanCashUpdatesDomainActions,
            offersDomainActions = offersDomainActions,
            geoStateUpdateHandler = geoStateUpdateHandler,
            convertUseCase = convertUseCase,
            localViewStateFlow = localViewStateFlow,
        )
    }
}
