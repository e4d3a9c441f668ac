package com.welbezo.shared.cards.generator

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

// Emits loadState only if fetchAction takes longer than cutoffDelay, then emits the fetched result.
internal fun <R, T : R, L: R> lazyFlowOfWithLoadStateIfDelayed(
    cutoffDelay: Long,
    loadState: L,
    fetchAction: suspend () -> T
): Flow<R> = channelFlow {
    val sendLoadingJob = launch {
        delay(cutoffDelay)
        send(loadState)
    }
    val newsResult = fetchAction()
    // Cancel and wait before sending the result, so loadState can never arrive after the fetched
    // value.
    sendLoadingJob.cancelAndJoin()
    send(newsResult)
}
