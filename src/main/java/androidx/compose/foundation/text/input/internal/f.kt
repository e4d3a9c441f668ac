/*
 * A suspend block that builds an M request from receiver.a(), an e over node and the y returned by
 * I.a, and may launch d in the same scope. It then lets initializeRequest see the request,
 * publishes it in outer.c_2 and suspends in receiver.b. outer.c_2 holds the request only while
 * receiver.b runs: it is cleared on a thrown failure, on a failed resume and on a normal return.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.text.input.internal

import androidx.compose.ui.platform.r2

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

class f(private val receiver: r2, private val initializeRequest: Function1<M, Unit>?, private val outer: h, private val node: F, continuation: Continuation<f>?) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var L0: Any? = null
    private var label = 0

    override fun invoke(c: CoroutineScope, f1: Continuation<Unit>): Any? {
        return (create(c, f1) as f).invokeSuspend(Result.success(Unit))
    }

    override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<Unit> {
        val textInputSessionLambda = f(receiver, initializeRequest, outer, node, continuation as Continuation<f>)
        // The scope handed to create is kept in L0 because label 0 passes it to G.D along with d.
        textInputSessionLambda.L0 = value
        return textInputSessionLambda
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = L0 as CoroutineScope
                val platform = receiver
                val inputMethodManager = I.a.invoke(platform.a()) as y
                val request = M(
                    platform.a(),
                    e(
                        node
                    ),
                    inputMethodManager
                )
                // d is handed to G.D only when handwriting.g.a is true, before the request is
                // built into outer.c_2, and it shares the same inputMethodManager.
                if (androidx.compose.foundation.text.handwriting.g.a) {
                    kotlinx.coroutines.G.D(scope, null, null, d(outer, inputMethodManager, null), 3)
                }
                // initializeRequest runs before outer.c_2 is set, so it sees the request first; a
                // null callback is skipped.
                initializeRequest?.invoke(request)
                outer.c_2 = request
                try {
                    label = 1
                    if (platform.b(request, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                } catch (th: Throwable) {
                    outer.c_2 = null
                    throw th
                }
            }

            1 -> {
                try {
                    result.getOrThrow()
                } catch (th: Throwable) {
                    outer.c_2 = null
                    throw th
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The session call never returns normally; clear the request before failing.
        outer.c_2 = null
        throw KotlinNothingValueException()
    }
}
