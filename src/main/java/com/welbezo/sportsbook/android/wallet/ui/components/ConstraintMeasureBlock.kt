package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.k0
import androidx.constraintlayout.compose.B

/**
 * Packs the measurer and its measurables into one function value that runs when placement happens.
 */
class ConstraintMeasureBlock(
    private val measurer: B,
    private val measurables: List<Measurable>,
) : (k0) -> Unit {
    override fun invoke(placementScope: k0) {
        measurer.f(placementScope, measurables)
    }
}
