package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.Z0
import androidx.compose.foundation.layout.k1
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicatorsKt
import com.welbezo.sportsbook.android.R

/**
 * Shared body for the limits list. kind picks the branch, and any kind other than 0 or 1 renders
 * the add-limit item.
 */
class LimitsListContent(val kind: Int) : Function3<Any, androidx.compose.runtime.o, Int, Unit> {

    companion object {
        @JvmField
        val LOADING_CONTENT = LimitsListContent(kind = 0)
        @JvmField
        val PLACEHOLDER_ITEM = LimitsListContent(kind = 1)
        @JvmField
        val ADD_LIMIT_ITEM = LimitsListContent(kind = 2)
    }

    override fun invoke(p1: Any, p2: androidx.compose.runtime.o, p3: Int) {
        when (kind) {
            0 -> {
                // Only kind 0 reads p1, and it must be a Z0 or the cast throws.
                val contentPadding = p1 as Z0
                // When the bits in mask 6 of p3 are clear, the change state of contentPadding is
                // worked out here and ORed in as 4 or 2.
                val dirty = if ((p3 and 6) == 0) {
                    p3 or (if ((p2 as androidx.compose.runtime.s).h(contentPadding)) 4 else 2)
                } else {
                    p3
                }
                // Mask 0x13 equal to 18 means bits 2 and 16 are set and bit 1 is clear. Only in
                // that case can D() lead to Q() instead of building the boxes.
                if ((dirty and 0x13) == 18 && (p2 as androidx.compose.runtime.s).D()) {
                    p2.Q()
                } else {
                    // Padded full-size box holding a centered loading indicator
                    val modifier = androidx.compose.ui.p.a
                    val paddedModifier = androidx.compose.foundation.layout.b.u(k1.c, contentPadding)
                    val topStart = androidx.compose.ui.b.a
                    val outerPolicy = androidx.compose.foundation.layout.u.e(topStart, false)
                    val composer = p2 as androidx.compose.runtime.s
                    val outerKeyHash = composer.P
                    val outerLocals = composer.o()
                    val outerModifier = androidx.compose.ui.a.d(p2, paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.q.b
                    // This is the first of two nested boxes. Each a0 call is balanced by one of
                    // the two r(true) calls at the end.
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.q.f
                    androidx.compose.runtime.d.a0(p2, outerPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.q.e
                    androidx.compose.runtime.d.a0(p2, outerLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    // The key hash is written for a new node (composer.O) or when M() no longer
                    // equals the hash read above.
                    if (composer.O || composer.M() != outerKeyHash) {
                        unnamed.ComposeHelpers.applyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.q.d
                    androidx.compose.runtime.d.a0(p2, outerModifier, setModifier)
                    val centeredModifier = androidx.compose.foundation.layout.A.a.align(modifier,
                        androidx.compose.ui.b.e)
                    val innerPolicy = androidx.compose.foundation.layout.u.e(topStart, false)
                    val innerKeyHash = composer.P
                    val innerLocals = composer.o()
                    val innerModifier = androidx.compose.ui.a.d(p2, centeredModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    androidx.compose.runtime.d.a0(p2, innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(p2, innerLocals, setLocals)
                    if (composer.O || composer.M() != innerKeyHash) {
                        unnamed.ComposeHelpers.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(p2, innerModifier, setModifier)
                    LoadingIndicatorsKt.LoadingIndicator_UmHF5L4(null, null, null, null, p2, 0, 15)
                    // These close the inner box, then the outer. Keep both so they match the two
                    // a0 calls.
                    composer.r(true)
                    composer.r(true)
                }
            }
            1 -> {
                // p1 is unused here, so no change bits are computed for it and the test uses mask
                // 0x11.
                if ((p3 and 0x11) == 16 && (p2 as androidx.compose.runtime.s).D()) {
                    p2.Q()
                } else {
                    LimitsScreensKt.LimitSpacer(p2, 0)
                }
            }
            else -> {
                if ((p3 and 0x11) == 16 && (p2 as androidx.compose.runtime.s).D()) {
                    p2.Q()
                } else {
                    LimitsScreensKt.LimitSpacer(p2, 0)
                    LimitsScreensKt.LimitSectionHeader(
                        org.altbeacon.beacon.service.i.I(p2, R.string.add_more_limits), null, p2, 0, 2)
                }
            }
        }
    }
}
