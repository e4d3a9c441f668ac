/*
 * Immutable view data for the content shown beneath a bet in the betslip.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

/**
 * Any part may be null; fancash must be passed, while the other two default to null.
 */
data class BetFooter(
    val fancash: TextGroupViewData?,
    val offersCta: TextGroupWithAction<BetslipActionInput>? = null,
    val notificationBoxViewData: BetslipNotificationBoxViewData? = null
)
