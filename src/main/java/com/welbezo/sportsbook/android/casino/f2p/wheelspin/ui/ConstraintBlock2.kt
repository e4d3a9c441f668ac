/*
 * Supplies one of five constraint sets for a ConstraintLayout child, chosen by variant; any
 * variant outside 0 to 3 centres the child over ref's bounds.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock2(
    val ref: ConstrainedLayoutReference,
    val variant: Int,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = when (variant) {
        0 -> with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(ref.end)
            end.linkTo(parent.end)
            width = Dimension.wrapContent
            // Variant 0 spans the parent's full height but sits horizontally between ref's end and
            // the parent's end, sized to its content.
            height = Dimension.fillToConstraints
        }
        1 -> with(scope) {
            end.linkTo(ref.end)
            width = Dimension.Companion.percent(1f)
            linkTo(top = ref.top, bottom = ref.bottom, bias = 0.5f)
        }
        2 -> with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The negative 6 dp margin pulls the child up to overlap ref's bottom edge; variant 3
            // is the same without the overlap.
            top.linkTo(ref.bottom, margin = (-6).dp)
        }
        3 -> with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(ref.bottom)
        }
        else -> with(scope) {
            start.linkTo(ref.start)
            end.linkTo(ref.end)
            top.linkTo(ref.top)
            bottom.linkTo(ref.bottom)
        }
    }
}
