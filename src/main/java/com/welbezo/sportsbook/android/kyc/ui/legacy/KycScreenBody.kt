/*
 * Wraps CommonViewStateScreen around the given ViewState in one of two composable bodies, chosen
 * by kind. Kind 0 receives a Z0 padding value, emits a full-size layout node and places the screen
 * inside it, aligned and padded by that value. Any other kind calls CommonViewStateScreen directly
 * with no modifier. Kind 0 builds its content from ViewStateContentLambda kind 0 and the other
 * branch from kind 1, both with onRetry and onBack, wrapped through j.d under a fixed key.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.foundation.layout.A
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.Z0
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.z
import androidx.compose.runtime.s
import androidx.compose.runtime.y0
import androidx.compose.ui.layout.V
import androidx.compose.ui.node.H
import androidx.compose.ui.node.q

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt

import unnamed.SharedUtils

/**
 * An arity-three function taking a receiver, the composer and a changed bit mask boxed as a
 * Number; both branches return Unit.
 */
class KycScreenBody(
    @JvmField val state: ViewState,
    @JvmField val onRetry: (Any) -> Unit,
    @JvmField val onBack: (Any) -> Unit,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val innerPadding = p1 as Z0
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                // When changed and 6 is zero, the padding's bits are filled in from
                // h(innerPadding): 4 if it returns true, otherwise 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as s).h(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs dirty and 0x13 to equal 18 as well as D() returning true. For
                // example, changed = 16 with h false gives dirty 18, which can skip, while h true
                // gives 20, whose masked value 16 forces composition.
                if ((dirty and 0x13) == 18 && (composer as s).D()) {
                    composer.Q()
                } else {
                    val modifierCompanion = androidx.compose.ui.p.a
                    val fillMaxSize: FillElement = k1.c
                    val measurePolicy: V = u.e(androidx.compose.ui.b.a, false)
                    val composerImpl = composer as s
                    val compositeKeyHash = composerImpl.P
                    val localMap: y0 = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composer, fillMaxSize)
                    val nodeFactory: H = q.b
                    // Box layout node: create it on first composition, reuse it afterwards
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, measurePolicy, q.f)
                    androidx.compose.runtime.d.a0(composer, localMap, q.e)
                    val setCompositeKeyHash = q.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        SharedUtils.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, materialized, q.d)
                    // innerPadding goes onto the screen's modifier, not onto the outer node, which
                    // only fills the size.
                    val screenModifier = k1.c(
                        androidx.compose.foundation.layout.b.u(
                            A.a.align(modifierCompanion, androidx.compose.ui.b.b),
                            innerPadding
                        ),
                        1.0f
                    )
                    val content = androidx.compose.runtime.internal.j.d(
                        118306367,
                        ViewStateContentLambda(onRetry, onBack, 0),
                        composer
                    )
                    CommonViewStateScreenKt.CommonViewStateScreen(
                        screenModifier, null, state, null, null, null, content, composer, 1572864, 58
                    )
                    // r(true) pairs with the a0 call that started the node, after its single child
                    // is composed.
                    composerImpl.r(true)
                }
                return Unit
            }
            else -> {
                val boxScope = p1 as z
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                // This branch checks mask 0x11 against 16 instead, so changed = 16 may skip while
                // 17 or 0 always composes.
                if ((changed and 0x11) == 16 && (composer as s).D()) {
                    composer.Q()
                } else {
                    val content = androidx.compose.runtime.internal.j.d(
                        1894067994,
                        ViewStateContentLambda(onRetry, onBack, 1),
                        composer
                    )
                    CommonViewStateScreenKt.CommonViewStateScreen(
                        null, null, state, null, null, null, content, composer, 1572864, 59
                    )
                }
                return Unit
            }
        }
    }
}
