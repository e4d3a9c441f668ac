package com.welbezo.shared.cashout.domain.updates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The default implementation of a [CashoutPublisherStateBridge] that:
 * 1. Listens to updates from the given [publisher] once [start] is called.
 * 2. Ingests each [CashoutUpdateItem] from [CashoutSocketUpdates] by passing them to the [updateState]
 * use case.
 */
internal data class DefaultCashoutPublisherStateBridge(
    private val publisher: CashoutSocketUpdatePublisher,
    private val updateState: UpdateStateFromCashoutUpdateUseCase,
) : CashoutPublisherStateBridge {
    private var job: Job? = null

    override fun start(coroutineScope: CoroutineScope) {
        // Cancels any earlier collection first, so calling start twice never leaves two collectors
        // applying the same updates.
        job?.cancel()
        // The job is a child of the scope's Job: cancelling the scope also ends collection, while
        // stop cancels only this child.
        job = Job(parent = coroutineScope.coroutineContext[Job])
        CoroutineScope(coroutineScope.coroutineContext + job!!).launch {
            publisher.updates.collect { cashoutUpdates ->
                cashoutUpdates?.items?.forEach { item ->
                    updateState(item)
                }
            }
        }
    }

    override fun stop() {
        job?.cancel()
    }
}
