/*
 * Holds the serializable display state of one parlay entry in a betslip as an immutable data
 * class. It pairs deprecated flat odds, title and amount fields with newer structured parts for
 * the stake, header leg, legs and optional banners.
 */
package com.welbezo.shared.betslipparlay.model

import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.BetslipOffersViewData
import com.welbezo.shared.betslip.FanCashConvertBanner
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegStatus
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.core.commonui.CommonIcon

import kotlinx.serialization.Serializable

@Serializable
data class ParlayItemViewData(
    val id: String = "",
    @Deprecated("Deprecated")
    val oddsDisplay: String,
    @Deprecated("Deprecated")
    val odds: Float = 0f,
    @Deprecated("Deprecated")
    val promoCount: Int?,
    @Deprecated("Deprecated")
    val title: String,
    @Deprecated("Deprecated")
    val eventTitle: String?,
    @Deprecated("Deprecated")
    val wagerAmount: Double? = 0.0,
    @Deprecated("Deprecated")
    val toWin: Float = 0f,
    val stakeContainer: StakeContainer,
    val headerLeg: BetLegItemViewData = BetLegItemViewData(
        id = "",
        title = "".asTextItemViewData(typography = Typography.P2_SemiBold),
        status = BetLegStatus.NONE,
    ),
    val legContainer: ParlayLegContainerViewData,
    val nonCombinableContainer: ParlayNonCombinableLegsContainer? = null,
    val leftActionText: BetAdditionalAction? = null,
    val rightActionText: BetAdditionalAction? = null,
    val showLegs: Boolean = false,
    val notificationBox: NotificationBoxViewData? = null,
    val betOfferNotificationBox: NotificationBoxViewData? = null,
    val fancashBanner: FanCashConvertBanner? = null,
    val offers: BetslipOffersViewData? = null,
    val betTypeIcon: CommonIcon? = null
)
