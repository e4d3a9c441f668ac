/*
 * Holds the betslip top bar's content: bet count, title, optional subtitle, a call-to-action and a
 * settings icon that each carry a BetslipActionInput, plus the action sent when the bar itself is
 * tapped.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

data class BetslipTopBarData(
    val betCount: TextGroupViewData,
    val title: TextGroupViewData,
    val subtitle: TextGroupViewData?,
    val ctaButton: TextGroupWithAction<BetslipActionInput>,
    val settingsButton: IconViewDataWithAction<BetslipActionInput>,
    val tapAction: BetslipActionInput,
)
