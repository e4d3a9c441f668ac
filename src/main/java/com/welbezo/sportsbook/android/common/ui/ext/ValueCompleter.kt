/*
 * Adapts a CompletableDeferred into a callback that completes it with the value received.
 */
package com.welbezo.sportsbook.android.common.ui.ext

import kotlinx.coroutines.CompletableDeferred

public class ValueCompleter<T>(
    private val cc: CompletableDeferred<T>
) : (T) -> Unit {
    override fun invoke(value: T) {
        // Once the deferred is completed, later calls have no effect.
        cc.complete(value)
    }
}
