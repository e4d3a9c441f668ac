package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.constraintlayout.compose.v

/**
 * Constraint blocks for children tied only to the parent: kind 0 for the close icon, any other
 * kind for the login button. margin is captured, so callers build a new instance whenever
 * largeMargin changes.
 */
class ConstrainToParentLambda(
    @JvmField val margin: Float,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val constrainScope = p1 as androidx.constraintlayout.compose.e
                val parent = constrainScope.c
                androidx.constraintlayout.compose.g.c(constrainScope.e, parent.d, margin, 4)
                androidx.constraintlayout.compose.g.d(constrainScope.d, parent.c, margin, 4)
                // Same size values as kind 0 of ConstrainAnchorLambda, so the close icon and the
                // text blocks are sized by the same rules.
                constrainScope.c(v(null, "wrap"))
                constrainScope.d(v(null, "spread"))
            }
            else -> {
                val constrainScope = p1 as androidx.constraintlayout.compose.e
                val parent = constrainScope.c
                androidx.constraintlayout.compose.g.c(constrainScope.g, parent.f, margin, 4)
                androidx.constraintlayout.compose.e.b(constrainScope, parent.c, parent.e)
            }
        }
    }
}
