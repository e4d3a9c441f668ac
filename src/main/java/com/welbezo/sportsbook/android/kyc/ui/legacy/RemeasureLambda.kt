/*
 * A zero-argument Lambda that inverts the Boolean in remeasureRequesterState and then sets d on
 * constraintSet to true. Every call flips the flag again, so two calls restore its value.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.runtime.q0

import kotlin.jvm.internal.Lambda

class RemeasureLambda(
    private val remeasureRequesterState: q0<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.s
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val state = remeasureRequesterState
        // Flipping the flag forces a new measure pass
        state.value = !state.value
        constraintSet.d = true
    }
}
