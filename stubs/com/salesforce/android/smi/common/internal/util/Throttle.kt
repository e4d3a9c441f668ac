// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): runs a
// suspending call at most once per interval. [first] lets the first call of an interval run and hands later calls
// within it that call's result; [debounce] runs only the last call, once the interval has passed without another.
package com.salesforce.android.smi.common.internal.util

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class Throttle<T, R> private constructor(
    private val intervalMs: Long,
    private val debounced: Boolean,
    private val block: suspend (T) -> Result<R>,
) {
    private var latest: Deferred<Result<R>>? = null
    private var startedAt: Long = 0

    /** Runs (or joins) the call for [argument] and returns its result. */
    suspend fun async(argument: T): Result<R> = coroutineScope { call(this, argument).await() }

    /** Runs (or joins) the call for [argument] in [scope] without waiting for it. */
    fun launch(scope: CoroutineScope, argument: T): Job = call(scope, argument)

    @Synchronized
    private fun call(scope: CoroutineScope, argument: T): Deferred<Result<R>> {
        val now = System.currentTimeMillis()
        val running = latest
        if (debounced) {
            running?.cancel()
        } else if (running != null && now - startedAt < intervalMs) {
            return running
        }
        startedAt = now
        return scope.async {
            if (debounced) delay(intervalMs)
            block(argument)
        }.also { latest = it }
    }

    companion object {
        fun <T, R> first(intervalMs: Long, block: suspend (T) -> Result<R>): Throttle<T, R> =
            Throttle(intervalMs, debounced = false, block)

        fun <T, R> debounce(intervalMs: Long, block: suspend (T) -> Result<R>): Throttle<T, R> =
            Throttle(intervalMs, debounced = true, block)
    }
}
