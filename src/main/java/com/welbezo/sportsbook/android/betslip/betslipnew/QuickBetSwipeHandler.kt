package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.C0
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.common.ui.ScaffoldLayoutMeasure

/**
 * The layout takes its own size from the incoming constraints. ScaffoldLayoutMeasure receives the
 * derived constraints and that same height.
 */
internal fun C0.measureScaffoldLayout(
    constraints: androidx.compose.ui.unit.a,
    topContent: Function2<*, *, *>,
    mainContent: androidx.compose.runtime.internal.i,
    bottomContent: Function2<*, *, *>,
    headerOffsetState: HeaderOffsetState,
    overlayContent: androidx.compose.runtime.internal.i,
): Any {
    val layoutWidth = androidx.compose.ui.unit.a.i(constraints.a)
    val layoutHeight = androidx.compose.ui.unit.a.h(constraints.a)
    val looseConstraints = androidx.compose.ui.unit.a.b(constraints.a, 0, 0, 0, 0, 10)
    return androidx.compose.ui.layout.X.o0(
        this,
        layoutWidth,
        layoutHeight,
        ScaffoldLayoutMeasure(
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

/**
 * The Int argument is ignored. Editing ends, and the field reports its new value and its lost
 * focus, before focus moves on.
 */
internal fun inputFieldValueChangeHandler(
    onValueChange: (String, String) -> Unit,
    inputField: InputFieldViewData,
    onFocusChange: (String, Boolean) -> Unit,
    focusManager: androidx.compose.ui.focus.j,
    isEditing: MutableState<Boolean>,
): (Int, String) -> Unit = { _, value ->
    isEditing.value = false
    onValueChange(inputField.id, value)
    onFocusChange(inputField.id, false)
    // Move focus on to the next field
    (focusManager as androidx.compose.ui.focus.t).f(1)
}
