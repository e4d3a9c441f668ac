/*
 * Supplies ConstraintLayout constraint blocks that cast their argument to ConstrainScope and pin
 * the element to its parent. Kind 0 goes to the top-start corner, inset by margin, with wrapped
 * height and filled width; any other kind goes to the bottom, centred horizontally.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstrainToParentLambda(
    @JvmField val margin: Float,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Only kind 0 is special; every other value takes the bottom-pinned branch.
        when (kind) {
            0 -> {
                val constrainScope = p1 as ConstrainScope
                val parent = constrainScope.parent
                constrainScope.top.linkTo(parent.top, margin.dp)
                constrainScope.start.linkTo(parent.start, margin.dp)
                constrainScope.height = Dimension.wrapContent
                constrainScope.width = Dimension.fillToConstraints
            }
            else -> {
                val constrainScope = p1 as ConstrainScope
                val parent = constrainScope.parent
                constrainScope.bottom.linkTo(parent.bottom, margin.dp)
                constrainScope.linkTo(start = parent.start, end = parent.end)
            }
        }
    }
}
