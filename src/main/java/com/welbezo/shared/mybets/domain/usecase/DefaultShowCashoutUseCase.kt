/*
 * Decides whether a bet card offers cash-out by chaining a global configuration flag, a check on
 * the cash-out data, and a flag for the kind of bet. All checks must pass and they short-circuit
 * in order.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutStatus

class DefaultShowCashoutUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) :
    ShowCashoutUseCase {
    override fun invoke(betData: BetData, cashoutData: CashoutData?): Boolean {
        // A null cashoutData or a status of Done returns false before the bet type is looked at.
        return featureConfigDomainActions.configurations.cashOutEnabled &&
            cashoutData != null &&
            cashoutData.status != CashoutStatus.Done &&
            when (betData) {
                is BetData.StraightBetData ->
                    featureConfigDomainActions.configurations.straightBetCashOutEnabled
                is BetData.ParlayBetData ->
                    if (betData.isSgp) {
                        // The same-game check runs before the PP check, so a parlay marked as both
                        // uses only the SGP setting.
                        featureConfigDomainActions.configurations.sgpCashOutEnabled
                    } else if (betData.isPP) {
                        featureConfigDomainActions.configurations.ppCashOutEnabled
                    } else {
                        featureConfigDomainActions.configurations.standardParlayCashOutEnabled
                    }
                is BetData.TeaserBetData -> false
            }
    }
}
