/*
 * Holds one betslip offer's display data: id, title, value, status chips, notification, tap
 * action, offer action and details.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import kotlinx.serialization.Serializable

/**
 * Only value, chips, notification and tap action may be null; title, offer action and details are
 * required.
 */
@Serializable
data class BetslipOfferViewData(
    val id: String,
    val title: TextGroupViewData,
    val offerValue: TextItemViewData?,
    val statusChips: TextGroupRowViewData?,
    val notification: BetslipNotificationBoxViewData?,
    val tapAction: BetslipActionInput?,
    val offerAction: OfferActionViewData,
    val detailsViewData: BetslipOfferDetailsViewData
)
