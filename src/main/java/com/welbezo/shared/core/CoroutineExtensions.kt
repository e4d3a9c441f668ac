package com.welbezo.shared.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.newSingleThreadContext

val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

/**
 * Runs work in a background thread asynchronously and returns deferred work
 */
fun <T> async(block: suspend () -> T): Deferred<T> = GlobalScope.async {
    // No dispatcher is given, so this runs on Dispatchers.Default, tied to no scope.
    block()
}

/**
 * Runs work in a background thread
 */
fun background(block: suspend () -> Unit) {
    GlobalScope.launch(backgroundDispatcher) {
        block()
    }
}

/**
 * Runs work in a background thread
 */
fun backgroundWithJob(job: Job, block: suspend () -> Unit) {
    // Runs on Dispatchers.Default, not backgroundDispatcher; cancelling the given job cancels the
    // work.
    GlobalScope.launch(Dispatchers.Default + job) {
        block()
    }
}

fun currentThread(): String {
    return Thread.currentThread().id.toString()
}

// No-op on this platform.
fun garbageCollect() {}

/**
 * Runs work on the UI thread
 */
fun onMain(block: suspend () -> Unit) {
    GlobalScope.launch(Dispatchers.Main) {
        block()
    }
}

/**
 * The dispatcher owns its threads; they stay alive until it is closed.
 */
fun newThreadPoolDispatcher(name: String, threads: Int): CoroutineDispatcher {
    return newFixedThreadPoolContext(threads, name)
}

fun singleThreadDispatcher(name: String): CoroutineDispatcher {
    return newSingleThreadContext(name)
}
