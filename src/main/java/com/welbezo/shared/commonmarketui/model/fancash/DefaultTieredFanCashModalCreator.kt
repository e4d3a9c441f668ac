/*
 * Builds an amber warning row for My Bets when FanCash earning is switched on and a cash-out is
 * under way on a bet that is still open or cashing out. The feature flag and the bet and cash-out
 * statuses gate the work first. The bet's live state, read through betHasLiveGames and the market
 * store, then goes to the warning use case together with the bet's matched FanCash amount. The use
 * case's text becomes the action.
 */
package com.welbezo.shared.commonmarketui.model.fancash

import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.mybets.MyBetsAdditionalAction
import com.welbezo.shared.mybets.MyBetsAdditionalActionDisplayTextIcon
import com.welbezo.shared.mybets.MyBetsAdditionalBetAction
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutStatus
import com.welbezo.shared.usecase.GetCashoutWarningUseCase

class DefaultTieredFanCashModalCreator(
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val getCashoutWarningUseCase: GetCashoutWarningUseCase,
    private val marketStore: MarketStore,
) : TieredFanCashModalCreator {
    override fun getMyBetsTieredFanCashCashoutWarning(
        fancash: FanCashEarningsData,
        betData: BetData,
        cashoutData: CashoutData?,
    ): MyBetsAdditionalAction? {
        val isAtleastLiveOrCheckout = betData.betStatus in listOf(BetStatus.OPEN, BetStatus.CASH_OUT)
        // A null cashoutData gives a null status, which is not in the list, so no warning is built
        // when there is no cash-out data.
        val isNonTerminalCashoutStatus = cashoutData?.status in listOf(CashoutStatus.Pending, CashoutStatus.Processing)
        val showCashoutMessage = isAtleastLiveOrCheckout && isNonTerminalCashoutStatus

        return if (featureFlagsDomainActions.featureFlags.fanCashEarnedEnabled && showCashoutMessage) {
            val modalText =
                getCashoutWarningUseCase.invoke(
                    isLive = betHasLiveGames(
                        betData = betData,
                        marketStore = marketStore,
                    ),
                    // Earned amount is only shown for stakes of at least 1.0 and earnings of at least 0.01
                    potentialFanCash = fancash.earnings.findLast { earning ->
                        earning.betId == betData.id
                    }?.fanCash?.takeIf {
                        // If several earnings share this bet id, findLast keeps the last one. With
                        // no match, or with a failed threshold, potentialFanCash is passed as
                        // null: a stake of 0.50 with 2.00 earned gives null.
                        betData.stake >= 1.0 && it >= 0.01
                    }?.formatToCurrency(),
                    profitBoostApplied = betData.oddsBoostBonus,
                    promoName = betData.promoName,
                )
            // A null text from the use case makes the whole method return null, so no action is
            // produced.
            modalText?.let {
                MyBetsAdditionalAction(
                    displayText = modalText,
                    actionType = MyBetsAdditionalBetAction.None(),
                    icon = MyBetsAdditionalActionDisplayTextIcon.AMBER_EXCLAMATION,
                )
            }
        } else {
            null
        }
    }
}
