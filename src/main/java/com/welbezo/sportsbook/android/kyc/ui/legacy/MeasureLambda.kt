/*
 * A one-argument Lambda that passes its k0 receiver and the stored measurables list to measurer.f.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.ui.layout.k0
import androidx.constraintlayout.compose.B

import kotlin.jvm.internal.Lambda

class MeasureLambda(private val measurer: B, private val measurables: List<*>) : Lambda<Unit>(1), (k0) -> Unit {
    override fun invoke(scope: k0) {
        measurer.f(scope, measurables)
    }
}
