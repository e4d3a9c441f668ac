/*
 * Continuation that, on each resume, stores the Result, sets the top bit of label, and calls the
 * owner's awaitAndReset again with itself, returning whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WheelSpinResumeContinuation(private val owner: WinningItemAnimationState, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var spilledValue: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        label = label or Integer.MIN_VALUE
        return owner.awaitAndReset(this)
    }
}
