package com.welbezo.shared.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Use it in case you need to send events from the ViewModel to the View.
 */
class ActionsCorePublisher<T>(
    coroutineScope: CoroutineScope,
    private val flow: SharedFlow<T>,
) : SdkPublisher<T>(coroutineScope, flow), SharedFlow<T> {
    /**
     * Delegates to the wrapped flow; collect on a SharedFlow never returns normally, hence
     * Nothing.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.collect(collector)
    }

    override val replayCache: List<T>
        get() = flow.replayCache
}
