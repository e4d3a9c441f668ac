/*
 * Bundles eleven unrelated one-argument functions into one class, so a single function type can
 * carry any of them. The constructor fixes target and caseIndex, and each invoke picks a branch by
 * caseIndex. That branch casts target and the argument to the types it needs, then either acts on
 * target or computes a value from both. A target or argument of the wrong type for the index fails
 * only when invoke runs, with ClassCastException.
 */
package com.welbezo.sportsbook.android.auth.screens

import android.view.KeyEvent

/**
 * Shared implementation of several one-argument lambdas; [caseIndex] selects which body runs against [target].
 */
class MultiLambda(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Results differ by branch: Boolean from 0, 8 and 9, null from 1, Unit from the side-effect
     * branches 2, 3, 7 and else, and a computed object or null from 4 to 6.
     */
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex other than 0 to 9, including negatives, reaches the else branch instead of
        // failing.
        when (caseIndex) {
            // Returning true marks the key event as consumed. Both the key-down and the key-up of
            // Enter or Tab are consumed, but only the key-down runs the callback.
            0 -> return (p1 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent.let { event ->
                val consume = event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_TAB
                if (consume && event.action == KeyEvent.ACTION_DOWN) (target as () -> Unit)()
                consume
            }

            1 -> {
                (target as List<*>)[(p1 as Number).toInt()]
                return null
            }

            2 -> {
                (target as kotlinx.coroutines.T).dispose()
                return Unit
            }

            3 -> {
                (target as okhttp3.internal.connection.j).cancel()
                return Unit
            }

            4 -> {
                val name = p1 as kotlin.reflect.jvm.internal.impl.name.g
                val builtInsPackage = kotlin.reflect.jvm.internal.impl.builtins.r.l
                val memberScope = ((target as kotlin.reflect.jvm.internal.impl.builtins.j).k()
                    .Y(builtInsPackage) as kotlin.reflect.jvm.internal.impl.descriptors.impl.B).g
                // A missing name and a result that is not a g both end in AssertionError, so
                // callers never get null from this branch.
                val classifier = memberScope.e(
                    name,
                    kotlin.reflect.jvm.internal.impl.incremental.components.d.FROM_BUILTINS
                ) ?: throw AssertionError("Built-in class " + builtInsPackage.c(name) + " is not found")
                if (classifier !is kotlin.reflect.jvm.internal.impl.descriptors.g) {
                    throw AssertionError("Must be a class descriptor " + name + ", but was " + classifier)
                }
                return classifier
            }

            5 -> {
                val refiner = p1 as kotlin.reflect.jvm.internal.impl.types.checker.h
                val a = target as kotlin.reflect.jvm.internal.impl.descriptors.impl.a
                // the refiner contributes nothing here; the descriptor's lazily computed type is returned
                refiner as kotlin.reflect.jvm.internal.impl.types.checker.g
                return a.b.b_2.invoke() as kotlin.reflect.jvm.internal.impl.types.N
            }

            6 -> {
                val arg = p1 as kotlin.reflect.jvm.internal.impl.types.N?
                val d = target as kotlin.reflect.jvm.internal.impl.descriptors.impl.D
                // A null argument maps to null. Otherwise, when d.b.a_3.f() is true the argument
                // passes through unchanged, else it goes through d.g0().j with INVARIANT.
                val result = if (arg != null) {
                    if (d.b.a_3.f()) {
                        arg
                    } else {
                        d.g0()
                            .j(arg, kotlin.reflect.jvm.internal.impl.types.D0.INVARIANT) as kotlin.reflect.jvm.internal.impl.types.N
                    }
                } else {
                    null
                }
                return result
            }

            7 -> {
                (target as kotlin.reflect.jvm.internal.impl.load.java.components.a).a.b(p1 as kotlin.reflect.jvm.internal.impl.descriptors.d)
                return Unit
            }

            8 -> {
                // Identity comparison, so an equal but distinct object gives false.
                return (p1 as kotlin.reflect.jvm.internal.impl.descriptors.d).h_3() === target
            }

            9 -> {
                val categoryDescriptor = p1 as kotlin.reflect.jvm.internal.impl.descriptors.d
                // If r.e accepts the visibility the answer is false without looking at target;
                // otherwise it is true only when r.c returns null for r.m, the descriptor and
                // target.
                if (kotlin.reflect.jvm.internal.impl.descriptors.r.e(categoryDescriptor.getVisibility())) {
                    return false
                }
                return kotlin.reflect.jvm.internal.impl.descriptors.r.c(
                    kotlin.reflect.jvm.internal.impl.descriptors.r.m,
                    categoryDescriptor,
                    target as kotlin.reflect.jvm.internal.impl.descriptors.g
                ) == null
            }

            else -> {
                (target as kotlinx.coroutines.k<Unit>).resumeWith(Result.success(Unit))
                return Unit
            }
        }
    }
}
