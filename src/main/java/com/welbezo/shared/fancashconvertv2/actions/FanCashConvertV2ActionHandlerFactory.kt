/*
 * Builds action handlers for the main fan cash conversion screen. The factory holds the domain
 * actions and the conversion use case. Its invoke call adds the per-screen pieces: consumer,
 * scope, state flow, betslip flag, optional hooks and view data provider. It returns a
 * DefaultFanCashConvertV2ActionHandler typed as the interface.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ViewData
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancashconvertv2.providers.FanCashConversionHook
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2ViewDataProvider
import com.welbezo.shared.fancashconvertv2.usecase.ConvertFanCashToRewardUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class FanCashConvertV2ActionHandlerFactory(
    private val fanCashUpdatesDomainActions: FanCashUpdatesDomainActions,
    private val convertFanCashToRewardUseCase: ConvertFanCashToRewardUseCase
) {
    /**
     * Each call creates a new handler, while every handler from this factory shares the same
     * domain actions and use case; a null fancashHooks is passed on as null.
     */
    operator fun invoke(
        consumer: (FanCashConvertV2ClientAction) -> Unit,
        scope: CoroutineScope,
        stateFlow: MutableStateFlow<ViewState<FanCashConvertV2ViewData, Unit>>,
        fromBetslip: Boolean,
        fancashHooks: FanCashConversionHook?,
        provider: FanCashConvertV2ViewDataProvider
    ): FanCashConvertV2ActionHandler = DefaultFanCashConvertV2ActionHandler(
        consumer = consumer,
        scope = scope,
        stateFlow = stateFlow,
        provider = provider,
        fanCashUpdatesDomainActions = fanCashUpdatesDomainActions,
        convertFanCashToRewardUseCase = convertFanCashToRewardUseCase,
        fancashHooks = fancashHooks,
        fromBetslip = fromBetslip,
    )
}
