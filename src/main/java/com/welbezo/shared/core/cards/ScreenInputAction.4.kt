package com.welbezo.shared.core.cards

import com.welbezo.shared.cards.domain.cashout.MyBetsCardCashoutRequest
import com.welbezo.shared.cashout.domain.analytics.CashoutAnalytics
import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {
    @Serializable
    sealed class CashoutActions : ScreenInputAction() {
        @Serializable
        data class CancelCashout(
            val betId: String,
            val analyticsData: CashoutAnalytics,
        ) : CashoutActions()

        @Serializable
        data class CashoutBet(
            val request: MyBetsCardCashoutRequest,
            val analyticsData: CashoutAnalytics
        ) : CashoutActions()

        @Serializable
        data class InitializeCashout(
            val betId: String,
            val analyticsData: CashoutAnalytics,
        ) : CashoutActions()
    }
}
