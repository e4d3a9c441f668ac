/*
 * Runs one of several single-argument functions picked by variant, with first and second as
 * captured values and arg as the call's input. Variants 0, 1 and 5 wrap the interactor held in
 * second, pass the wrapper to first's a, and return a V built from all three; only these variants
 * return something other than Unit. Variants 2 and 4 act on a scope passed in as arg, variant 3
 * hands a terms entry's id to a callback, and any other variant feeds two descriptors to a
 * handler.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authenticationV2.mfa.MFAScreenInteractor
import com.welbezo.shared.betslip.placed.BetPlacedInteractor
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import com.welbezo.shared.transactions.TransactionsViewInteractor
import com.welbezo.sportsbook.android.betslip.ui.ItemsKeyLambda
import com.welbezo.sportsbook.android.betslip.ui.TeaserButtonItem

/**
 * Shared implementation of several single-argument lambdas; [variant] selects the one that runs.
 */
class AuthScreenEffectLambda(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts inside itself, so a first or second of the wrong type throws
        // ClassCastException only when invoke runs, not at construction.
        when (variant) {
            0 -> {
                // Registers an interactor-bound callback on the lifecycle and returns the effect result
                val interactor = second as MFAScreenInteractor
                val observer = androidx.savedstate.a(interactor, 4)
                val lifecycle = first as androidx.lifecycle.t
                lifecycle.a(observer)
                // The same wrapper instance that was passed to a goes into V, with tag 12 here, 15
                // in variant 1 and 21 in variant 5.
                return androidx.compose.animation.core.V(interactor, lifecycle, observer, 12)
            }
            1 -> {
                val interactor = second as BetPlacedInteractor
                val observer = androidx.savedstate.a(interactor, 5)
                val lifecycle = first as androidx.lifecycle.t
                lifecycle.a(observer)
                return androidx.compose.animation.core.V(interactor, lifecycle, observer, 15)
            }
            2 -> {
                // One lazy-row item per list entry, without keys
                val listScope = arg as androidx.compose.foundation.lazy.C
                val items = first as List<*>
                val size = items.size
                val contentType = ItemsKeyLambda(items)
                val itemContent = TeaserButtonItem(items, second as Function1<*, *>)
                val composableContent = androidx.compose.runtime.internal.i(-1091073711, itemContent, true)
                (listScope as androidx.compose.foundation.lazy.l).s(size, null, contentType, composableContent)
                return Unit
            }
            3 -> {
                // arg is ignored; only the id of the terms data held in second reaches the
                // callback in first.
                val id = (second as TermsAndConditionsViewData).id
                (first as Function1<Any?, Any?>).invoke(id)
                return Unit
            }
            4 -> {
                val constrainScope = arg as androidx.constraintlayout.compose.e
                androidx.constraintlayout.compose.g.d(
                    constrainScope.d,
                    (first as androidx.constraintlayout.compose.f).e,
                    0.0f,
                    6
                )
                val reference = second as androidx.constraintlayout.compose.f
                androidx.constraintlayout.compose.g.d(constrainScope.f, reference.c, 5f, 4)
                val parent = constrainScope.c
                androidx.constraintlayout.compose.e.a(constrainScope, parent.d, parent.f, 0.0f, 124)
                return Unit
            }
            5 -> {
                val interactor = second as TransactionsViewInteractor
                val observer = androidx.savedstate.a(interactor, 6)
                val lifecycle = first as androidx.lifecycle.t
                lifecycle.a(observer)
                return androidx.compose.animation.core.V(interactor, lifecycle, observer, 21)
            }
            else -> {
                // Reached by any variant outside 0 to 5, negatives included; the handler receives
                // the captured descriptor first and arg's descriptor second.
                val secondDescriptor = arg as kotlin.reflect.jvm.internal.impl.descriptors.d
                val descriptorHandler = first as kotlin.reflect.jvm.internal.impl.load.java.descriptors.j
                val firstDescriptor = second as kotlin.reflect.jvm.internal.impl.descriptors.d
                descriptorHandler.b(firstDescriptor, secondDescriptor)
                return Unit
            }
        }
    }
}
