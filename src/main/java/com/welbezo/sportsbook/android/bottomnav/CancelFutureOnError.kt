/*
 * Function object that cancels the wrapped future on any throwable, without interrupting work
 * already running.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.google.common.util.concurrent.ListenableFuture

class CancelFutureOnError(private val future: ListenableFuture<*>): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        future.cancel(false)
    }
}
