/*
 * Packs the betslip action state, FanCash earn-rate data, per-key bet animation states and dynamic
 * dollar amounts into one Quadruple, in that order, so they travel together as one value.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.RawStake
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.core.Quadruple
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import com.welbezo.shared.featureconfig.domain.model.DynamicDollarAmounts
import com.welbezo.shared.models.domain.betslip.BetAnimationState
import com.welbezo.shared.betslip.BetslipEvent

/**
 * Any reader of the result by position depends on this argument order.
 */
private fun combineFloatingState(
    actionState: BetslipActionState,
    earnRateData: FanCashEarnRateSourceData,
    betAnimationsState: Map<String, BetAnimationState>,
    dynamicDollarAmounts: DynamicDollarAmounts,
    rawStake: RawStake,
    event: BetslipEvent,
) = Quadruple(actionState, earnRateData, betAnimationsState, dynamicDollarAmounts)
