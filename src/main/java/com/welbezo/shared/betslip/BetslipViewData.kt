package com.welbezo.shared.betslip

import com.welbezo.shared.betslip.model.BetslipTransitionState
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.core.ViewData
import kotlinx.serialization.Serializable

/**
 * This `ViewData` object is responsible for rendering the overall view of the Betslip, including any
 * active selections.
 */
@Serializable
data class BetslipViewData(
    val straightParlaySection: StraightParlaySection,
    val teaserSection: TeaserSection,
    val tabs: List<BetslipTabViewData>? = null,
    val notificationBox: NotificationBoxViewData? = null,
    val wagerButton: ButtonViewData?,
    val betslipTransitionState: BetslipTransitionState,
) : ViewData<BetslipViewData>
