package com.welbezo.shared.core

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A simple debouncer that delays a result by a given time.
 * @param  coroutineContext An overridable context basis for coroutine launch
 * @param  debounceTime Time we decay a result by to prevent against unwanted input change
 */
class Debouncer(private val coroutineContext: CoroutineContext = Dispatchers.Default, private val debounceTime: Long = 250L) {
    /**
     * The current job being decayed against.
     */
    private var debounceJob: Job? = null

    /**
     * Delays an action for a given amount of time to prevent unwanted input change.
     * @param action The action to be performed after the debounce time.
     */
    fun debounce(action: suspend () -> Unit) {
        // Cancelling the previous job means only the last call within debounceTime runs its
        // action; earlier pending actions are dropped.
        debounceJob?.cancel()
        val exceptionHandler = CoroutineExceptionHandler { ctx, ex -> println("Caught $ex in $ctx in Debouncer") }
        // Each call gets a new scope, and exceptions thrown by action go to the handler and are
        // only printed.
        debounceJob = CoroutineScope(coroutineContext).launch(exceptionHandler) {
            delay(debounceTime)
            action()
        }
    }
}
