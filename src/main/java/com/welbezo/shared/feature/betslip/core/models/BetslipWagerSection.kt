/*
 * Models the betslip wager section: a background colour with a dark default, plus a notification
 * box and wager button that both default to null.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

data class BetslipWagerSection(
    val backgroundColor: String = "#121212",
    val notificationBoxViewData: BetslipNotificationBoxViewData? = null,
    val wagerButton: ButtonWithAction<BetslipActionInput>? = null
)
