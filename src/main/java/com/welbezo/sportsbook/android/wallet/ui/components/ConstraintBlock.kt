/*
 * Three reusable ConstraintLayout placement rules, picked by an integer code. The class is itself
 * a (ConstrainScope) -> Unit, so an instance can be passed straight to constrainAs and applies its
 * rule there.
 */
package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock(val i: Int) : (ConstrainScope) -> Unit {

    companion object {
        val spreadBlock = ConstraintBlock(0)
        val offsetBlock = ConstraintBlock(1)
        val centerBlock = ConstraintBlock(2)
    }


    override fun invoke(p1: ConstrainScope) {
        when (i) {
            0 -> {
                p1.linkTo(p1.parent.start, p1.parent.end)
                p1.height = Dimension.fillToConstraints
            }
            1 -> {
                p1.top.linkTo(p1.parent.top, (-2).dp)
                p1.linkTo(p1.parent.start, p1.parent.end)
            }
            else -> {
                p1.start.linkTo(p1.parent.start)
                p1.linkTo(p1.parent.top, p1.parent.bottom)
            }
        }
    }
}
