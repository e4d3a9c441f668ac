/*
 * Carries what the betslip needs to show offer details: a visibility flag and four optional parts.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import kotlinx.serialization.Serializable

/**
 * Every property type must itself be serializable; each nullable part can be null whatever
 * isVisible says.
 */
@Serializable
data class BetslipOfferDetailsViewData(
    val isVisible: Boolean,
    val description: TextItemViewData?,
    val expiration: TextItemViewData?,
    val detailsButton: TextGroupWithAction<BetslipActionInput>?,
    val offerTracker: OfferTrackerViewData?,
)
