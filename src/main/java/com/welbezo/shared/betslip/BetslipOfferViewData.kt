/*
 * Holds one betslip offer as serializable view data; id, title and offerAction are required, and
 * every other property is nullable.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData

import kotlinx.serialization.Serializable

/**
 * Row taps and the details button both carry a BetslipOfferAction, while offerAction uses its own
 * OfferActionViewData type; data class equality compares all eleven properties.
 */
@Serializable
public data class BetslipOfferViewData(
    val id: String,
    val title: TextGroupViewData,
    val offerValue: TextItemViewData?,
    val statusChips: TextGroupRowViewData?,
    val description: TextItemViewData?,
    val expiration: TextItemViewData?,
    val notification: NotificationBoxViewData?,
    val rowTapAction: BetslipOfferAction?,
    val offerAction: OfferActionViewData,
    val detailsButton: ButtonWithAction<BetslipOfferAction>?,
    val offerTracker: OfferTrackerViewData?,
)
