/*
 * Function object that, on each call, flips a Boolean state value and sets the d flag on the held
 * constraint set.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.q0
import androidx.constraintlayout.compose.s

class InvalidateConstraintsLambda(
    private val remeasureRequesterState: q0<Boolean>,
    private val constraintSet: s,
) : () -> Unit {
    override fun invoke() {
        // Toggling rather than assigning a fixed value makes every call change the stored value,
        // so two calls in a row return it to where it started.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
