/*
 * Wraps a call to h0.a in a function object that passes its receiver together with the stored
 * measurer on every invocation.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.ui.semantics.O
import androidx.constraintlayout.compose.B
import androidx.constraintlayout.compose.h0

class ConstraintSemanticsLambda(private val measurer: B) :
    (O) -> Unit {
    override fun invoke(receiver: O) {
        h0.a(receiver, measurer)
    }
}
