/*
 * Same state machine as coil.i, except that n.a receives 1 rather than 0 as its third argument.
 * The result of n.a, whether returned at once or after resumption, becomes this lambda's result.
 */
package coil

class j(
    @JvmField val loader: n,
    @JvmField val request: coil.request.j,
    completion: kotlin.coroutines.f<in j>
) : kotlin.coroutines.jvm.internal.j(2, completion as kotlin.coroutines.f<Any?>),
    (kotlinx.coroutines.C, kotlin.coroutines.f<in coil.request.k>) -> Any? {

    @JvmField
    var label = 0

    override fun invoke(scope: kotlinx.coroutines.C, completion: kotlin.coroutines.f<in coil.request.k>): Any? {
        // A new instance per invocation keeps label at 0 for each run.
        return (create(scope, completion) as j).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: kotlin.coroutines.f<*>): kotlin.coroutines.f<Unit> {
        return j(loader, request, completion as kotlin.coroutines.f<in j>)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                coil3.network.g.b0(outcome)
                // label is set to 1 before n.a may suspend, so the resumption returns the outcome
                // passed to branch 1 unchanged.
                label = 1
                outcome = n.a(loader, request, 1, this)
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
