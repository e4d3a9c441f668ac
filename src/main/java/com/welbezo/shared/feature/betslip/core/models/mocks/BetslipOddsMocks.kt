/*
 * Supplies odds text samples in plain, increase and decrease styles for a short negative value and
 * a longer positive value, plus one very long value. Each sample is a string passed through a
 * styling extension, so the same text can be compared across the styles.
 */
package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipOdds
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipOddsDecrease
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipOddsIncrease

object BetslipOddsMocks {
    val lowDefault =
        "-110".asTextGroupViewDataForBetslipOdds()

    val lowIncrease =
        "-110".asTextGroupViewDataForBetslipOddsIncrease()
    val lowDecrease =
        "-110".asTextGroupViewDataForBetslipOddsDecrease()

    val highDefault =
        "+987".asTextGroupViewDataForBetslipOdds()

    val highIncrease =
        "+987".asTextGroupViewDataForBetslipOddsIncrease()
    val highDecrease =
        "+987".asTextGroupViewDataForBetslipOddsDecrease()

    /**
     * The longest text here, and the only one offered in the default style alone.
     */
    val bigDefault =
        "+950483".asTextGroupViewDataForBetslipOdds()
}
