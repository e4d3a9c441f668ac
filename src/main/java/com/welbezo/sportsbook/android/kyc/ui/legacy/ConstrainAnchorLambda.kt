package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.constraintlayout.compose.v

/**
 * Constraint blocks that tie constrainScope.e to anchor.f and both sides to the parent at margin.
 * Kind 0 (title after the close icon) uses a fixed gap of 20 with flag 4. Kinds 1 and 2 (banner
 * after title, subtitle after banner) use 0 with flag 6.
 */
class ConstrainAnchorLambda(
    @JvmField val anchor: androidx.constraintlayout.compose.f,
    @JvmField val margin: Float,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val constrainScope = p1 as androidx.constraintlayout.compose.e
                androidx.constraintlayout.compose.g.c(constrainScope.e, anchor.f, 20f, 4)
                val parent = constrainScope.c
                androidx.constraintlayout.compose.g.d(constrainScope.d, parent.c, margin, 4)
                androidx.constraintlayout.compose.g.d(constrainScope.f, parent.e, margin, 4)
                constrainScope.c(v(null, "wrap"))
                constrainScope.d(v(null, "spread"))
            }
            // Kinds 1 and 2 have identical bodies. Each caller's anchor is what sets them apart.
            1 -> {
                val constrainScope = p1 as androidx.constraintlayout.compose.e
                androidx.constraintlayout.compose.g.c(constrainScope.e, anchor.f, 0f, 6)
                val parent = constrainScope.c
                androidx.constraintlayout.compose.g.d(constrainScope.d, parent.c, margin, 4)
                androidx.constraintlayout.compose.g.d(constrainScope.f, parent.e, margin, 4)
                constrainScope.c(v(null, "wrap"))
                constrainScope.d(v(null, "spread"))
            }
            else -> {
                val constrainScope = p1 as androidx.constraintlayout.compose.e
                androidx.constraintlayout.compose.g.c(constrainScope.e, anchor.f, 0f, 6)
                val parent = constrainScope.c
                androidx.constraintlayout.compose.g.d(constrainScope.d, parent.c, margin, 4)
                androidx.constraintlayout.compose.g.d(constrainScope.f, parent.e, margin, 4)
                constrainScope.c(v(null, "wrap"))
                constrainScope.d(v(null, "spread"))
            }
        }
    }
}
