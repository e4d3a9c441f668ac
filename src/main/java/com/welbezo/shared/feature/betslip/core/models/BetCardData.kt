package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commonui.components.ContainerViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

/**
 * Only cardId, header and both sections are required. The other fields have defaults: no delete
 * action, a fixed container style and an empty details column.
 */
data class BetCardData(
    val cardId: String,
    val header: ColumnComponentViewData,
    val betInputSection: BetInputSection,
    val betExtrasSection: ColumnComponentViewData,
    val deleteAction: BetslipActionInput? = null,
    val containerViewData: ContainerViewData = ContainerViewData(
        12.0,
        12.0,
        "#1A1A1A",
        "#0DFFFFFF",
        8.0
    ),
    val details: ColumnComponentViewData = ColumnComponentViewData(listOf())
)
