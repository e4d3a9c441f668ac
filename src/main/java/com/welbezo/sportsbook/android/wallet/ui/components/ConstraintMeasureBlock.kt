/*
 * Lets a Measurer serve as a placement lambda: when invoked, it lays out the stored measurables in
 * the given scope, and the suppression lets it reach library members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(this.measurer) { placementScope.performLayout(measurables) }
    }
}
