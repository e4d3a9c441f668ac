/*
 * Declares the single call that turns FanCash earnings, a bet and optional cash-out data into a
 * nullable My Bets warning action.
 */
package com.welbezo.shared.commonmarketui.model.fancash

import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.MyBetsAdditionalAction
import com.welbezo.shared.mybets.domain.CashoutData

interface TieredFanCashModalCreator {

    fun getMyBetsTieredFanCashCashoutWarning(
        fancash: FanCashEarningsData,
        betData: BetData,
        cashoutData: CashoutData?,
    ): MyBetsAdditionalAction?
}
