package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint blocks that tie the top to anchor.bottom and both sides to the parent at margin.
 * Kind 0 (title after the close icon) uses a fixed gap of 20 with flag 4. Kinds 1 and 2 (banner
 * after title, subtitle after banner) use 0 with flag 6.
 */
class ConstrainAnchorLambda(
    @JvmField val anchor: ConstrainedLayoutReference,
    @JvmField val margin: Float,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val constrainScope = p1 as ConstrainScope
                constrainScope.top.linkTo(anchor.bottom, 20.dp)
                val parent = constrainScope.parent
                constrainScope.start.linkTo(parent.start, margin.dp)
                constrainScope.end.linkTo(parent.end, margin.dp)
                constrainScope.height = Dimension.wrapContent
                constrainScope.width = Dimension.fillToConstraints
            }
            // Kinds 1 and 2 have identical bodies. Each caller's anchor is what sets them apart.
            1 -> {
                val constrainScope = p1 as ConstrainScope
                constrainScope.top.linkTo(anchor.bottom)
                val parent = constrainScope.parent
                constrainScope.start.linkTo(parent.start, margin.dp)
                constrainScope.end.linkTo(parent.end, margin.dp)
                constrainScope.height = Dimension.wrapContent
                constrainScope.width = Dimension.fillToConstraints
            }
            else -> {
                val constrainScope = p1 as ConstrainScope
                constrainScope.top.linkTo(anchor.bottom)
                val parent = constrainScope.parent
                constrainScope.start.linkTo(parent.start, margin.dp)
                constrainScope.end.linkTo(parent.end, margin.dp)
                constrainScope.height = Dimension.wrapContent
                constrainScope.width = Dimension.fillToConstraints
            }
        }
    }
}
