@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.welbezo.sportsbook.android.bottomnav.screens.limits

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspended state of [LimitsScreen.performLimitAction]. */
class InteractorFunctionReference(completion: Continuation<in InteractorFunctionReference>?) :
    ContinuationImpl(completion as Continuation<Any?>?) {
    /**
     * label records where performLimitAction resumes. invokeSuspend sets its sign bit before
     * re-entering.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal API, reached through the file-level suppression. It holds a
        // failure as well as a success.
        this.result = result.value
        // The sign bit tells the suspend function that it is being resumed.
        this.label = label or Int.MIN_VALUE
        return LimitsScreen.performLimitAction(null, null, this)
    }
}
