/*
 * Builds fixed right-hand title rows for betslip preview cards. Each is a two-item
 * RowComponentViewData: a count label comes first, and either an odds entry from BetslipOddsMocks
 * or a status text comes second. Straight rows use the "1 Bet" label with the low odds mocks, and
 * parlay rows use "3 Leg" with the high ones. Every row passes the same 8.0 as its second
 * argument. The suspended and closed rows replace the odds entry with status text formatted by
 * asTextGroupViewDataForSuspendedClosed.
 */
package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.RowComponentViewData
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipRightTitle
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipRightTitleParlay
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipRightTitleSGP
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipRightTitleSGPStack
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForSuspendedClosed

/**
 * Mock right title rows for betslip preview cards.
 * Pairs the bet or leg count with the odds or suspended/closed state for straight and parlay bets.
 */
private object RightTitle {
    /**
     * Baseline straight row. The suspended, closed, increase and decrease rows below keep the same
     * "1 Bet" label and change only the second item.
     */
    val straightOddsDefault = RowComponentViewData(
        items =
            listOf(
                "1 Bet".asTextGroupViewDataForBetslipRightTitle(),
                BetslipOddsMocks.lowDefault,
            ),
        8.0,
    )
    /**
     * Shows a status word where the odds would be, so a card in this state carries no price in its
     * title.
     */
    val straightSuspended = RowComponentViewData(
        items =
            listOf(
                "1 Bet".asTextGroupViewDataForBetslipRightTitle(),
                "SUSPENDED".asTextGroupViewDataForSuspendedClosed(),
            ),
        8.0,
    )
    val straightClosed = RowComponentViewData(
        items =
            listOf(
                "1 Bet".asTextGroupViewDataForBetslipRightTitle(),
                "CLOSED".asTextGroupViewDataForSuspendedClosed(),
            ),
        8.0,
    )
    /**
     * The increase and decrease rows differ from the default only in which low odds mock they
     * take, so the label stays fixed while the odds state changes.
     */
    val straightOddsIncrease = RowComponentViewData(
        items =
            listOf(
                "1 Bet".asTextGroupViewDataForBetslipRightTitle(),
                BetslipOddsMocks.lowIncrease,
            ),
        8.0,
    )
    val straightOddsDecrease = RowComponentViewData(
        items =
            listOf(
                "1 Bet".asTextGroupViewDataForBetslipRightTitle(),
                BetslipOddsMocks.lowDecrease,
            ),
        8.0,
    )

    val parlayOddsSGP = RowComponentViewData(
        items =
            listOf(
                "3 Leg".asTextGroupViewDataForBetslipRightTitleSGP(),
                BetslipOddsMocks.highDefault,
            ),
        8.0,
    )
    val parlayOddsSGPStack = RowComponentViewData(
        items =
            listOf(
                "3 Leg".asTextGroupViewDataForBetslipRightTitleSGPStack(),
                BetslipOddsMocks.highDefault,
            ),
        8.0,
    )
    /**
     * Plain parlay label formatter, which the suspended, closed, increase and decrease parlay rows
     * reuse with the same "3 Leg" text.
     */
    val parlayOddsDefault =
        RowComponentViewData(
            items =
                listOf(
                    "3 Leg".asTextGroupViewDataForBetslipRightTitleParlay(),
                    BetslipOddsMocks.highDefault,
                ),
            8.0,
        )
    val parlaySuspended = RowComponentViewData(
        items =
            listOf(
                "3 Leg".asTextGroupViewDataForBetslipRightTitleParlay(),
                "SUSPENDED".asTextGroupViewDataForSuspendedClosed(),
            ),
        8.0,
    )
    val parlayClosed = RowComponentViewData(
        items =
            listOf(
                "3 Leg".asTextGroupViewDataForBetslipRightTitleParlay(),
                "CLOSED".asTextGroupViewDataForSuspendedClosed(),
            ),
        8.0,
    )
    val parlayOddsIncrease = RowComponentViewData(
        items =
            listOf(
                "3 Leg".asTextGroupViewDataForBetslipRightTitleParlay(),
                BetslipOddsMocks.highIncrease,
            ),
        8.0,
    )
    val parlayOddsDecrease = RowComponentViewData(
        items =
            listOf(
                "3 Leg".asTextGroupViewDataForBetslipRightTitleParlay(),
                BetslipOddsMocks.highDecrease,
            ),
        8.0,
    )
}
