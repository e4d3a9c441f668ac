/*
 * Describes one betslip tab: a row component whose actions carry BetslipActionInput, whether the
 * tab is selected, and an optional layout weight.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.components.RowComponentWithActionViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

data class BetslipTabCardViewData(
    val id: String,
    val content: RowComponentWithActionViewData<BetslipActionInput>,
    val tabSelected: Boolean,
    override val weight: Float? = null,
) : BaseViewData {
    /**
     * Only the id is returned as an equality check, so selection, content and weight changes are
     * not among these checks.
     */
    override fun provideEqualityChecks(): List<String> = listOf(id)
}
