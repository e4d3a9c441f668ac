/*
 * Declares builders for FanCash rows: a V1 row from bet type and earn-rate data, a tiered row
 * driven by animation state and display flags, and a My Bets row from earnings, bet and cash-out
 * data. Each returns a nullable action. Defaults let callers leave out the free-bet, display and
 * cash-out arguments.
 */
package com.welbezo.shared.commonmarketui.model.fancash

import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.fancash.domain.data.source.FanCashBetType
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.betslip.AnimationState
import com.welbezo.shared.mybets.MyBetsAdditionalAction
import com.welbezo.shared.mybets.domain.CashoutData

interface FancashModalCreator {

    fun getFanCashV1(
        fanCashBetType: FanCashBetType,
        fanCashEarnRateSourceData: FanCashEarnRateSourceData,
        isFreeBet: Boolean = false,
    ): BetAdditionalAction?

    fun getTieredFanCash(
        fanCashAnimationState: AnimationState.FanCash? = null,
        showIneligibleBadge: Boolean = false,
        showFancashText: Boolean = true,
        isFanCashEarnedAmount: Boolean = false,
    ): BetAdditionalAction?

    fun getMyBetsFanCash(
        fancash: FanCashEarningsData,
        betData: BetData,
        cashoutData: CashoutData? = null,
        createFanCashButtonId: (String) -> String,
    ): MyBetsAdditionalAction?
}
