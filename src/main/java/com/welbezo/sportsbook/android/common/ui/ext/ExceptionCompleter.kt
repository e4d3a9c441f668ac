/*
 * Adapts a CompletableDeferred into an error callback that fails it.
 */
package com.welbezo.sportsbook.android.common.ui.ext

import kotlinx.coroutines.CompletableDeferred

public class ExceptionCompleter(
    private val cc: CompletableDeferred<*>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        cc.completeExceptionally(e)
    }
}
