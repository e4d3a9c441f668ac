/*
 * Holds display state for one betslip stake input (messages, entered text, border styling, an
 * optional trailing icon tied to a betslip action, and flags) and reduces it to one equality
 * string.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.graphics.CoreGradient
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

data class StakeViewData(
    val id: String,
    val topMessage: TextGroupRowViewData,
    val text: TextGroupViewData,
    val bottomMessage: TextGroupRowViewData? = null,
    val disabled: Boolean,
    val borderGradientColor: CoreGradient? = null,
    val borderColor: String = "#40FFFFFF",
    val trailingIcon: IconViewDataWithAction<BetslipActionInput>? = null,
    val isError: Boolean = false,
    val isFocused: Boolean = false,
    val actionViewData: StakeActionViewData,
    override val weight: Float? = null
) : BaseViewData {
    /**
     * Returns one string joining id, top message, text, disabled flag, border color and trailing
     * icon, so changing other fields such as isFocused or bottomMessage leaves it unchanged; a
     * null icon adds "null".
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            id + topMessage.stringify() + text.stringify() + disabled + borderColor + trailingIcon?.stringify() +
                    trailingIcon?.stringify()
        )
    }
}
