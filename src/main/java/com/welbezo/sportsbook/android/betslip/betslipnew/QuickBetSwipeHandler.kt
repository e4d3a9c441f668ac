/*
 * Holds two helpers for the betslip screen. One is a measure function that sizes a scaffold to its
 * full incoming constraints and hands placement to ScaffoldLayoutMeasure. The other builds an
 * input-field callback that commits the value, drops focus and advances to the next field.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.common.ui.ScaffoldLayoutMeasure

internal fun SubcomposeMeasureScope.measureScaffoldLayout(
    constraints: Constraints,
    topContent: @Composable () -> Unit,
    mainContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    headerOffsetState: HeaderOffsetState,
    overlayContent: @Composable () -> Unit,
): MeasureResult {
    val layoutWidth = constraints.maxWidth
    val layoutHeight = constraints.maxHeight
    // Children get the same maxima but no minimums, so they may measure smaller than the layout.
    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    // The layout takes the maximum width and height, so it fills the space it is offered.
    return layout(
        layoutWidth,
        layoutHeight,
        placementBlock = ScaffoldLayoutMeasure(
            this,
            topContent,
            mainContent,
            bottomContent,
            headerOffsetState,
            layoutHeight,
            overlayContent,
            looseConstraints
        )
    )
}

internal fun inputFieldValueChangeHandler(
    onValueChange: (String, String) -> Unit,
    inputField: InputFieldViewData,
    onFocusChange: (String, Boolean) -> Unit,
    focusManager: FocusManager,
    isEditing: MutableState<Boolean>,
): (Int, String) -> Unit = { _, value ->
    isEditing.value = false
    onValueChange(inputField.id, value)
    onFocusChange(inputField.id, false)
    // Move focus on to the next field
    focusManager.moveFocus(FocusDirection.Next)
}
