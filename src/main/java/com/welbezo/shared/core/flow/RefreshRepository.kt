package com.welbezo.shared.core.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

interface RefreshRepository {
    fun listenForRefresh(): Flow<Unit>
    fun refresh()
}

// Collects the delegate's flow once at start and again on every refresh, dropping the previous one.
fun <T> RefreshRepository.refreshes(flowDelegate: suspend () -> Flow<T>): Flow<T> {
    return listenForRefresh().onStart { emit(Unit) }.flatMapLatest { flowDelegate() }
}

/**
 * Same chain as refreshes; building it suspends nothing, so the suspend modifier only restricts
 * where it can be called.
 */
suspend fun <T> RefreshRepository.refreshesSuspended(flowDelegate: suspend () -> Flow<T>): Flow<T> {
    return listenForRefresh().onStart { emit(Unit) }.flatMapLatest { flowDelegate() }
}
