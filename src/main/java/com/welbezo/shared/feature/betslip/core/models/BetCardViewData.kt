/*
 * Describes the data a betslip bet card is drawn from. The sealed base fixes the fields every card
 * exposes, and its two data-class variants, a straight card and a parlay card, implement them.
 * Because the base is sealed, a `when` over a card can cover both variants exhaustively. Lists
 * default to empty and most nullable fields default to null, so a straight card needs only an id,
 * bet info and a stake container.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.core.commonui.CommonIcon

sealed class BetCardViewData {
    abstract val id: String
    abstract val logos: List<String>
    abstract val betViewData: BetInfoViewData
    abstract val stakeContainer: StakeContainer
    /**
     * Both actions are nullable and default to null in each variant, so a card can be built with
     * one, both or neither.
     */
    abstract val leftAction: BetslipActionViewData?
    abstract val rightAction: BetslipActionViewData?
    abstract val notificationBox: List<NotificationBoxViewData>
    abstract val offers: BetslipOffersViewData?

    data class StraightCardViewData(
        override val id: String,
        override val logos: List<String> = emptyList(),
        override val betViewData: BetInfoViewData,
        override val stakeContainer: StakeContainer,
        override val leftAction: BetslipActionViewData? = null,
        override val rightAction: BetslipActionViewData? = null,
        override val notificationBox: List<NotificationBoxViewData> = emptyList(),
        override val offers: BetslipOffersViewData? = null,
    ) : BetCardViewData()

    /**
     * Adds two leg lists, both empty by default, and an optional bet-type icon;
     * parlayDetailsButtonViewData has no default, so every parlay card must be given one.
     */
    data class ParlayCardViewData(
        override val id: String,
        override val logos: List<String> = emptyList(),
        val betTypeIcon: CommonIcon? = null,
        override val betViewData: BetInfoViewData,
        val legs: List<BetInfoViewData> = emptyList(),
        val noncombinableLegs: List<BetInfoViewData> = emptyList(),
        override val stakeContainer: StakeContainer,
        val parlayDetailsButtonViewData: ButtonViewData,
        override val leftAction: BetslipActionViewData? = null,
        override val rightAction: BetslipActionViewData? = null,
        override val notificationBox: List<NotificationBoxViewData> = emptyList(),
        override val offers: BetslipOffersViewData? = null,
    ) : BetCardViewData()
}
