package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipOdds
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipOddsDecrease
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipOddsIncrease

/**
 * Odds are passed as display strings with the sign included. Each value feeds the default,
 * increase and decrease builders, so only styling differs between them.
 */
object BetslipOddsMocks {
    val lowDefault =
        asTextGroupViewDataForBetslipOdds("-110")

    val lowIncrease =
        asTextGroupViewDataForBetslipOddsIncrease("-110")
    val lowDecrease =
        asTextGroupViewDataForBetslipOddsDecrease("-110")

    val highDefault =
        asTextGroupViewDataForBetslipOdds("+987")

    val highIncrease =
        asTextGroupViewDataForBetslipOddsIncrease("+987")
    val highDecrease =
        asTextGroupViewDataForBetslipOddsDecrease("+987")

    /**
     * Long odds string with no increase or decrease variant.
     */
    val bigDefault =
        asTextGroupViewDataForBetslipOdds("+950483")
}
