/*
 * Holds the serializable view data for one straight bet in the bet slip, combining its selection
 * id, logos, bet leg and stake container with optional action texts, notification boxes, a
 * fan-cash banner and offers.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be absent when decoding, while the deprecated wagerAmount and
 * toWin are still required and serialized.
 */
@Serializable
data class StraightItemViewData(
    val selectionId: String,
    val logos: List<String>,
    val betleg: BetLegItemViewData,
    @Deprecated("Deprecated")
    val wagerAmount: Float,
    @Deprecated("Deprecated")
    val toWin: Float,
    val stakeContainer: StakeContainer,
    val leftActionText: BetAdditionalAction? = null,
    val rightActionText: BetAdditionalAction? = null,
    val notificationBox: NotificationBoxViewData? = null,
    val betOfferNotificationBox: NotificationBoxViewData? = null,
    val fancashBanner: FanCashConvertBanner? = null,
    val offers: BetslipOffersViewData? = null
)
