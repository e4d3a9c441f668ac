package com.welbezo.shared.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A wrapper for [StateFlow] that extends [SdkPublisher]. The main use case of this class is to send
 * information to concerned clients: iOS and Android. A key differentiator between this class and one
 * wrapping a [SharedFlow] is that it by design will always hold a value.
 */
class CorePublisher<T : Any>(
    coroutineScope: CoroutineScope,
    private val flow: StateFlow<T> // IMPORTANT: Do not try to use super[StateFlow].value
) : SdkPublisher<T>(coroutineScope, flow), StateFlow<T> {

    fun asStateFlow(): StateFlow<T> {
        return flow
    }

    /**
     * Like any StateFlow collect, this never returns normally. Collectors receive the wrapped
     * flow's values.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        return flow.collect(collector)
    }

    /**
     * replayCache and value come from the wrapped flow, so they always match what collect
     * delivers.
     */
    override val replayCache: List<T>
        get() = flow.replayCache

    override val value: T
        get() = flow.value
}
