/*
 * Suspend lambda that runs one call to n.a with the captured loader, the request and the flag 0,
 * and returns that call's result as its own. label records progress: 0 means the call has not
 * started, and 1 means the lambda is resuming after that call suspended.
 */
package coil

class i(
    @JvmField val loader: n,
    @JvmField val request: coil.request.j,
    completion: kotlin.coroutines.f<in i>
) : kotlin.coroutines.jvm.internal.j(2, completion as kotlin.coroutines.f<Any?>),
    (kotlinx.coroutines.C, kotlin.coroutines.f<in coil.request.k>) -> Any? {

    @JvmField
    var label = 0

    override fun invoke(scope: kotlinx.coroutines.C, completion: kotlin.coroutines.f<in coil.request.k>): Any? {
        // Every invocation builds a new instance through create, so label and the captured fields
        // are never shared between runs.
        return (create(scope, completion) as i).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: kotlin.coroutines.f<*>): kotlin.coroutines.f<Unit> {
        return i(loader, request, completion as kotlin.coroutines.f<in i>)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                coil3.network.g.b0(outcome)
                // label is set before the call, so a resumption enters branch 1 and returns the
                // value passed in.
                label = 1
                outcome = n.a(loader, request, 0, this)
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
