/*
 * Supplies three reusable constraint lambdas, chosen by an integer variant and shared through
 * companion instances that callers pass to constrainAs. Variant 0 is title, 1 is guideStep and 2
 * is bounded.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

/** Constraint blocks for the guide layout, chosen by [variant]. */
class ConstraintBlock(
    val variant: Int,
) : Function1<ConstrainScope, Unit> {
    companion object {
        val title = ConstraintBlock(0)
        val guideStep = ConstraintBlock(1)
        val bounded = ConstraintBlock(2)
    }

    /**
     * Any variant other than 0 or 1, not just 2, gets the bounded layout.
     */
    override operator fun invoke(p: ConstrainScope): Unit = when (variant) {
        0 -> p.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            // With all four edges linked, the title is centred and takes 82.5% of the parent
            // height.
            height = Dimension.percent(0.825f)
        }
        1 -> p.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
            // Height fills the parent, and the 1:1 ratio makes the width equal to it, giving a
            // square.
            width = Dimension.ratio("1:1")
        }
        else -> p.run {
            width = Dimension.value(258.dp)
            // Only the top is linked, so the block hangs from the parent top, centred horizontally
            // at 258dp wide, and its height fills the space but is capped at 493dp.
            height = Dimension.fillToConstraints.atMost(493.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
