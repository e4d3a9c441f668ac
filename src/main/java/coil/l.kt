/*
 * Suspend lambda that builds an interceptor chain for one request and awaits the result of
 * chain.b. The chain starts at position 0 and receives loader.i, the request twice, the size, the
 * event listener, and whether a placeholder bitmap was given. Its result is returned as this
 * lambda's result.
 */
package coil

import android.graphics.Bitmap

class l(
    @JvmField val request: coil.request.j,
    @JvmField val loader: n,
    @JvmField val size: coil.size.g,
    @JvmField val eventListener: e,
    @JvmField val placeholderBitmap: Bitmap?,
    completion: kotlin.coroutines.f<in l>
) : kotlin.coroutines.jvm.internal.j(2, completion as kotlin.coroutines.f<Any?>),
    (kotlinx.coroutines.C, kotlin.coroutines.f<in coil.request.k>) -> Any? {

    @JvmField
    var label = 0

    override fun invoke(scope: kotlinx.coroutines.C, completion: kotlin.coroutines.f<in coil.request.k>): Any? {
        return (create(scope, completion) as l).invokeSuspend(Unit)
    }

    /**
     * create copies every captured value, placeholderBitmap included, so each run sees the same
     * inputs.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.f<*>): kotlin.coroutines.f<Unit> {
        return l(request, loader, size, eventListener, placeholderBitmap, completion as kotlin.coroutines.f<in l>)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                coil3.network.g.b0(outcome)
                // The chain is built inside branch 0, so each run starts from position 0 with a
                // new chain. Only the presence of the bitmap is passed on, not the bitmap itself.
                val chain = coil.intercept.l(
                    request,
                    loader.i,
                    0,
                    request,
                    size,
                    eventListener,
                    placeholderBitmap != null
                )
                // label is set before chain.b may suspend, so resumption goes to branch 1 and
                // returns the resumed value.
                label = 1
                outcome = chain.b(request, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> coil3.network.g.b0(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
