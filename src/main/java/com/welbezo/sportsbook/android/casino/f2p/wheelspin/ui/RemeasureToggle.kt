/*
 * Callback that makes the inline constraint set get reapplied: it flips a Boolean state that is
 * read during composition and marks the set knownDirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Negating the value, rather than assigning true, writes a new value on every call, so
        // readers are invalidated each time.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
