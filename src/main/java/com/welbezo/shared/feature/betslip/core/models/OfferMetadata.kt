package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

/**
 * Internal wrapper for all additional metadata an offer slip can display
 */
data class OfferMetadata(
    val description: TextGroupViewData?,
    val expiration: TextGroupViewData?,
    val detailsButton: TextGroupWithAction<BetslipActionInput>?,
    val tracker: OfferTrackerViewData? = null
)
