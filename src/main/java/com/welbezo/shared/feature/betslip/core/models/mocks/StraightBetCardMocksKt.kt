/*
 * Defines trash can controls for betslip cards and two helpers: one wraps a single text item into
 * a group, the other wraps a group into a one-group row. The stake mocks chain them as
 * TextItemViewData, then TextGroupViewData, then TextGroupRowViewData.
 */
package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.CircleButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

/**
 * The icon size and the button radius are both 16.0. Change them together to keep them equal.
 */
@Suppress("UnusedPrivateProperty")
internal val trashCanButton: CircleButtonWithAction<BetslipActionInput> = CircleButtonWithAction(
    id = "trash",
    icon = IconViewData.Local(
        CommonIcon.TRASH_CAN,
        IconDimensions(16.0),
    ),
    backgroundRadius = 16.0,
    action = BetslipActionInput.ButtonSelected(id = "trash"),
)

/**
 * Same trash can icon at 16.0 but with no circle background, and tapping it dispatches NoAction
 * rather than the button's ButtonSelected.
 */
@Suppress("UnusedPrivateProperty")
private val trashCanIcon: IconViewDataWithAction<BetslipActionInput> = IconViewDataWithAction(
    iconViewData = IconViewData.Local(
        CommonIcon.TRASH_CAN,
        dimensions = IconDimensions(
            16.0,
        ),
    ),
    action = BetslipActionInput.NoAction,
)

fun TextItemViewData.asTextGroupViewData() = TextGroupViewData(text = this)
/**
 * The row always holds exactly one group, so a row with several groups needs TextGroupRowViewData
 * built directly.
 */
fun TextGroupViewData.asTextGroupRowViewData() = TextGroupRowViewData(
    groups = listOf(this),
)
