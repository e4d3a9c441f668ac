package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction

/**
 * Keyboard action that either submits or moves focus; the constructor used picks the variant.
 * (Written back from FocusMoveAction.java, which calls value-class APIs Java can't name; the
 * .java stays out of the build.)
 */
class FocusMoveAction private constructor(
    // Selects which action invoke performs.
    @JvmField val variant: Int,
    @JvmField val focusManager: FocusManager,
    @JvmField val onSubmit: (() -> Unit)?,
) : () -> Unit {

    /** Focus-manager-first order selects variant 1, which runs the default branch. */
    constructor(focusManager: FocusManager, onSubmit: () -> Unit) : this(1, focusManager, onSubmit)

    constructor(onSubmit: (() -> Unit)?, focusManager: FocusManager) : this(0, focusManager, onSubmit)

    override fun invoke() {
        when (variant) {
            0 -> {
                // The field's IME action is Done here (the lowered code compared Done with Done). A
                // null onSubmit moves focus to the next field instead.
                val imeAction = ImeAction.Done
                val submit = onSubmit
                if (imeAction == ImeAction.Done && submit != null) {
                    submit()
                } else {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            }
            else -> {
                // Focus is cleared before onSubmit, and onSubmit must be non-null in this branch.
                focusManager.clearFocus()
                onSubmit!!.invoke()
            }
        }
    }
}
