/*
 * A suspend block that waits once on S, reached through M of the coroutine context and given a j0
 * over b.INSTANCE. It then collects the flow from outer.b(), if there is one, with a mode-0 c
 * collector holding inputMethodManager. label marks the resume point: 0 at start, 1 after the
 * wait, 2 inside collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.text.input.internal

import androidx.compose.runtime.j0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.l1
import kotlinx.coroutines.flow.u1

class d(private val outer: h, private val inputMethodManager: y, continuation: Continuation<d>?) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    override fun invoke(c1: CoroutineScope, f1: Continuation<Unit>): Any? {
        return (create(c1, f1) as d).invokeSuspend(Result.success(Unit))
    }

    override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<Unit> {
        // Copies only the captured outer and inputMethodManager; the value argument is not kept.
        return d(outer, inputMethodManager, continuation as Continuation<d>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                if (androidx.compose.runtime.d.M(context).S(j0(b.INSTANCE), this) === suspended) {
                    return suspended
                }
                // Continues with the collecting phase below.
            }

            1 -> result.getOrThrow()
            2 -> {
                result.getOrThrow()
                throw KotlinNothingValueException()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val flow: l1? = outer.b()
        // A null flow ends the coroutine with Unit, and nothing is collected.
        if (flow == null) {
            return Unit
        }
        val collector = c(inputMethodManager, 0)
        label = 2
        if (u1.k(flow as u1, collector, this) === suspended) {
            return suspended
        }
        // Reaching here after collection, like resuming at label 2, throws
        // KotlinNothingValueException.
        throw KotlinNothingValueException()
    }
}
