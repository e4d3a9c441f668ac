/*
 * Binds a Flow to a CoroutineScope so that each subscribe call attaches the three callbacks,
 * starts collection in that scope and hands back the Job that controls it.
 */
package com.welbezo.shared.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

// Lets callers consume a Flow through plain callbacks instead of collecting it.
class KotlinCombineFlowWrapper<T>(
    private val coroutineScope: CoroutineScope,
    val flow: Flow<T>,
    private val isShared: Boolean = false
) {
    /**
     * The order of operators matters here: catch comes after onEach, so onThrow receives failures
     * from the source and from the onEach callback alike. onCompletion comes last, so onComplete
     * still runs after catch has handled an error, and it also runs on cancellation.
     */
    fun subscribe(onEach: (T) -> Unit, onComplete: () -> Unit, onThrow: (Throwable) -> Unit): Job {
        var combineFlowOfT = flow.onEach { onEach(it) }
            .catch { onThrow(it) }
            .onCompletion { onComplete() }
        // Each call wraps its own chain in shareIn, so separate subscribe calls never share one
        // upstream.
        combineFlowOfT =
            if (isShared) combineFlowOfT.shareIn(
                coroutineScope,
                SharingStarted.WhileSubscribed()
            ) else combineFlowOfT
        // Cancelling the returned Job stops the collection.
        return combineFlowOfT.launchIn(coroutineScope)
    }
}
