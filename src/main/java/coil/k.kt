/*
 * Continuation for a suspending call to n.a. It keeps the loader, up to five saved locals, the
 * label and the latest result, and each resumption re-enters n.a with this object.
 */
package coil

class k(
    @JvmField val loader: n,
    completion: kotlin.coroutines.f<in k>
) : kotlin.coroutines.jvm.internal.c(completion as kotlin.coroutines.f<Any?>) {

    // Spilled locals of the suspended call, read back by n.a.
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var `L$2`: Any? = null

    @JvmField
    var `L$3`: Any? = null

    @JvmField
    var `L$4`: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // OR-ing in the sign bit flags a resumption and leaves the low bits of label untouched.
        label = label or Int.MIN_VALUE
        // Re-enters n.a with a null request and 0; the saved state travels in this continuation
        // instead.
        return n.a(loader, null, 0, this)
    }
}
