package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordScreenData
import unnamed.ComposeOutlines
import unnamed.MultiCaseStateSetter

class ForgotPasswordContent(
    val onSubmit: (Any?) -> Unit,
    val emailState: androidx.compose.runtime.q0,
) : Function3<ForgotPasswordScreenData, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ForgotPasswordScreenData, p2: Composer, p3: Int) {
        val modifier = androidx.compose.ui.p.a
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.k1.c
        val measurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.b, false)
        val composer = p2 as ComposerImpl
        val compoundKeyHash = composer.P
        val localMap = composer.o()
        val materialized = androidx.compose.ui.a.d(p2, fillMaxSize)
        val nodeFactory = androidx.compose.ui.node.q.b
        // Emits the Box layout node
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.j0()
        }
        androidx.compose.runtime.d.a0(p2, measurePolicy, androidx.compose.ui.node.q.f)
        androidx.compose.runtime.d.a0(p2, localMap, androidx.compose.ui.node.q.e)
        val setCompositeKeyHash = androidx.compose.ui.node.q.g
        // The composite key hash is reapplied only when O is set or M() no longer matches
        // compoundKeyHash.
        if (composer.O || composer.M() != compoundKeyHash) {
            ComposeOutlines.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.d.a0(p2, materialized, androidx.compose.ui.node.q.d)
        val boxScope = androidx.compose.foundation.layout.A.a
        if (p1 is ForgotPasswordScreenData.EmailSentData) {
            composer.W(1298420441)
            AuthScreens.EmailSentContent(
                p1,
                androidx.compose.foundation.layout.b.t(
                    boxScope.align(modifier, androidx.compose.ui.b.e), 0.0f, -48, 1,
                ),
                p2,
                0,
            )
            composer.r(false)
        } else {
            // Any ForgotPasswordScreenData other than EmailSentData or InputData throws here.
            if (p1 !is ForgotPasswordScreenData.InputData) {
                throw androidx.fragment.app.j0.w(1298418115, composer, false)
            }
            composer.W(1298431543)
            val emailState = this.emailState
            // The stored email must be a String; any other value throws ClassCastException.
            val value = emailState.getValue() as String
            composer.W(1298438519)
            var setter = composer.M()
            // No key is checked, so the setter is built once and keeps the first emailState.
            if (setter === androidx.compose.runtime.n.a) {
                setter = MultiCaseStateSetter(emailState, 16)
                composer.g0(setter)
            }
            val onValueChange = setter as (Any?) -> Unit
            composer.r(false)
            AuthScreens.InputFormContent(p1, value, onSubmit, onValueChange, p2, 3072)
            composer.r(false)
        }
        // This runs after either branch, so neither branch may return early, and the W and
        // r(false) pairs inside each branch must stay balanced.
        composer.r(true)
    }
}
