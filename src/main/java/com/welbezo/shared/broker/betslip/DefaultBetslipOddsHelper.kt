/*
 * Formats betslip odds, optionally boosted, by converting them back into OddsData and delegating
 * to oddsActions.
 */
package com.welbezo.shared.broker.betslip

import com.welbezo.shared.betslip.core.domain.helpers.BetslipOddsHelper
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.odds.domain.OddsActions

class DefaultBetslipOddsHelper(
    private val oddsActions: OddsActions,
) : BetslipOddsHelper {
    /**
     * A null boostPercentage is passed on unchanged. The returned string comes entirely from
     * getBoostedBetOddsData.
     */
    override fun getOddsDisplay(odds: BetSlipOdds, boostPercentage: Double?): String {
        val oddsData = OddsData(
            decimal = odds.decimal,
            americanDisplay = odds.american,
            decimalDisplay = odds.decimalDisplay,
        )
        return oddsActions.getBoostedBetOddsData(oddsData, boostPercentage)
    }
}
