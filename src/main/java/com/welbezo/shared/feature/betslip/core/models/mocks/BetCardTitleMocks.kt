package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipCardTitle

/**
 * A singleton holding mocked objects related to the
 * bet card title portion of a single or parlay bet card
 */
object BetCardTitleMocks {

    /**
     * Demonstrates a short title for any single
     */
    val moneyline: TextGroupRowViewData = "Boston Celtics".asTextGroupViewDataForBetslipCardTitle()
        .asTextGroupRowViewData()

    /**
     * Demonstrates a short title for a standard parlay
     */
    val parlayStandard: TextGroupRowViewData = "3 Leg Parlay".asTextGroupViewDataForBetslipCardTitle()
        .asTextGroupRowViewData()

    /**
     * Demonstrates a short title for an SGP parlay
     */
    val parlaySGP: TextGroupRowViewData = "3 Leg Same Game Parlay".asTextGroupViewDataForBetslipCardTitle()
        .asTextGroupRowViewData()

    /**
     * Demonstrates a short title for an SGP stack parlay
     */
    val parlayStack: TextGroupRowViewData = "3 Leg SGP Stack".asTextGroupViewDataForBetslipCardTitle()
        .asTextGroupRowViewData()

    /**
     * Demonstrates an extremely long title for any single
     */
    val long: TextGroupRowViewData =
        "Stephen Curry and Klay Thompson to combine for 9+ Made Thress".asTextGroupViewDataForBetslipCardTitle()
            .asTextGroupRowViewData()
}
