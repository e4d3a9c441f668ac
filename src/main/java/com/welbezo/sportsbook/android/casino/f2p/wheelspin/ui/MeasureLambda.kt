/*
 * Function object that hands its scope argument and the stored list of measurables to the
 * measurer's f on each invocation.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.k0
import androidx.constraintlayout.compose.B

class MeasureLambda(private val measurer: B, private val measurables: List<Measurable>) :
    (k0) -> Unit {
    override fun invoke(scope: k0) {
        measurer.f(scope, measurables)
    }
}
