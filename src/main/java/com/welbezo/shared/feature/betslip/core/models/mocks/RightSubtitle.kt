package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.RowComponentViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipSubtitle

/**
 * Mock right subtitle rows for betslip preview cards.
 * Holds the payout and fan cash text for straight and parlay bets, and the
 * messages shown when parlay legs cannot be combined.
 */
private object RightSubtitle {
    /**
     * Straight and parlay rows differ only in payout text; both pass false to the fan cash
     * formatter and 8.0 as the second argument.
     */
    val straight = RowComponentViewData(
        items = listOf(
            "$25 pays $50.17".asTextGroupViewDataForBetslipSubtitle(),
            "2.3%".asTextGroupViewDataForFanCash(false),
        ),
        8.0,
    )
    val parlay = RowComponentViewData(
        items = listOf(
            "$25 pays $119.17".asTextGroupViewDataForBetslipSubtitle(),
            "2.3%".asTextGroupViewDataForFanCash(false),
        ),
        8.0,
    )
    /**
     * Has a single message component and no second argument, so the constructor's default for that
     * parameter applies here.
     */
    val parlayNoncombinable = RowComponentViewData(
        items = listOf(
            "10 or 12 legs cannot be combined".asTextGroupViewDataForBetslipSubtitle(),
        ),
    )
    val parlayTwoNoncombinable = RowComponentViewData(
        items = listOf(
            "Legs cannot be combined".asTextGroupViewDataForBetslipSubtitle(),
        ),
    )
}
