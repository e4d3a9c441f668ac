/*
 * Wraps Kotlin flows in publishers that deliver state and one-off actions to client platforms.
 * toCorePublisher and toCorePublisherWithState turn a flow into a StateFlow via stateIn,
 * optionally with subscription and emission hooks, and wrap it in CorePublisher. toActionPublisher
 * builds an ActionsCorePublisher over a SharedFlow. CorePublisher passes collect, value and
 * replayCache straight to the wrapped StateFlow, so that flow is the one source of state.
 */
package com.welbezo.shared.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * A wrapper for [StateFlow] that extends [SdkPublisher]. The main use case of this class is to send
 * information to concerned clients: iOS and Android. A key differentiator between this class and one
 * wrapping a [SharedFlow] is that it by design will always hold a value.
 */
class CorePublisher<T>(
    coroutineScope: CoroutineScope,
    private val flow: StateFlow<T> // IMPORTANT: Do not try to use super[StateFlow].value
) : SdkPublisher<T>(coroutineScope, flow), StateFlow<T> {

    fun asStateFlow(): StateFlow<T> {
        return flow
    }

    /**
     * Collection goes to the wrapped StateFlow, so a collector first receives its current value
     * and then later changes.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        return flow.collect(collector)
    }

    override val replayCache: List<T>
        get() = flow.replayCache

    override val value: T
        get() = flow.value
}

inline fun <T> SharedFlow<T>.toActionPublisher(coroutineScope: CoroutineScope): ActionsCorePublisher<T> {
    return ActionsCorePublisher(coroutineScope, this)
}

inline fun <T> Flow<T>.toActionPublisher(
    coroutineScope: CoroutineScope,
    sharingStarted: SharingStarted = SharingStarted.WhileSubscribed()
): ActionsCorePublisher<T> {
    // A replay of 0 means a subscriber only gets actions emitted after it subscribes, and with
    // WhileSubscribed the upstream runs only while someone collects.
    return ActionsCorePublisher(coroutineScope, shareIn(coroutineScope, sharingStarted, 0))
}

inline fun <T> Flow<T>.toCorePublisher(
    coroutineScope: CoroutineScope,
    initial: T,
    sharingStarted: SharingStarted = SharingStarted.Eagerly,
    noinline onSubscribe: (() -> Unit)? = null,
    noinline onEmission: ((T) -> Unit)? = null,
): CorePublisher<T> {
    var flow = this

    // A SharedFlow gets onSubscription, which runs once the subscriber is registered with it,
    // while a cold flow gets onStart, which runs before collection begins.
    if (flow is SharedFlow<T>) {
        if (onSubscribe != null) {
            flow = flow.onSubscription { onSubscribe() }
        }
        if (onEmission != null) {
            flow = flow.onEach { onEmission(it) }
        }
    } else {
        if (onSubscribe != null) {
            flow = flow.onStart { onSubscribe() }
        }
        if (onEmission != null) {
            flow = flow.onEach { onEmission(it) }
        }
    }

    // stateIn collects in coroutineScope as sharingStarted directs; with the default Eagerly it
    // starts at once, and value stays initial until the first emission.
    return CorePublisher(
        coroutineScope,
        flow.stateIn(
            coroutineScope,
            sharingStarted,
            initial
        )
    )
}

@Suppress("UNCHECKED_CAST")
inline fun <T> StateFlow<T>.toCorePublisherWithState(
    coroutineScope: CoroutineScope,
    noinline onSubscribe: (() -> Unit)? = null,
    noinline onStart: (() -> Unit)? = null,
    noinline onEmission: ((T) -> Unit)? = null,
    noinline onCompletion: (() -> Unit)? = null,
    replayExpiration: Long = Long.MAX_VALUE
): CorePublisher<T> {
    var flow: StateFlow<T> = this
    // Hooks are attached only when both onSubscribe and onEmission are given; otherwise the
    // receiver is wrapped as it is, and onStart and onCompletion go unused.
    if (onSubscribe != null && onEmission != null) {
        flow = flow.onSubscription { onSubscribe() }
            .onStart { onStart?.invoke() }
            .onEach { onEmission(it) }
            .onCompletion { onCompletion?.invoke() }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(replayExpirationMillis = replayExpiration),
                ViewState.Loading() as T
            )
    }

    return CorePublisher(
        coroutineScope,
        flow
    )
}
