/*
 * Turns the shared streaming-socket update flow into cashier deposit results. Both methods read
 * streamingSocket.socketUpdates, keep only DepositCompletionUpdate items, and convert their status
 * through DepositCompletionDomainStatus.fromSocket. listenForDepositCompletion keeps mapping for
 * as long as it is collected. waitForDepositCompletion builds a cold flow that, on each
 * collection, emits one result and then completes.
 */
package com.welbezo.shared.cashier.domain.actions

import com.welbezo.shared.cashier.domain.actions.model.DepositCompletionDomainModel
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DefaultCashierDomainActions(
    private val streamingSocket: SportsbookStreamingSocketsDomainActions,
) : CashierDomainActions {

    /**
     * Listens for every [StreamingSocketUpdate.DepositCompletionUpdate] emitted by the socket
     * and maps the status into the domain enum.
     */
    override fun listenForDepositCompletion(): Flow<DataResult<DepositCompletionDomainStatus, Unit>> =
        streamingSocket.socketUpdates
            .filterIsInstance<StreamingSocketUpdate.DepositCompletionUpdate>()
            .map { update -> DataResult.Success(DepositCompletionDomainStatus.fromSocket(update.status)) }

    /**
     * Waits for the first deposit completion update within [timeoutMs] and emits it as a
     * [DataResult]. No update before the timeout => DataResult.Error(Unit).
     */
    override fun waitForDepositCompletion(timeoutMs: Long): Flow<DataResult<DepositCompletionDomainModel, Unit>> =
        flow {
            // withTimeoutOrNull cancels the inner collection once timeoutMs passes and returns
            // null instead of throwing, which leads to the error branch below. A timeoutMs of zero
            // or less gives null at once. first() stops collecting after the first matching
            // update.
            val update = withTimeoutOrNull(timeoutMs) {
                streamingSocket.socketUpdates
                    .filterIsInstance<StreamingSocketUpdate.DepositCompletionUpdate>()
                    .first()
            }

            if (update == null) {
                emit(DataResult.Error(Unit))
            } else {
                // errorCode is copied from the update as is, next to the mapped status.
                val status = DepositCompletionDomainStatus.fromSocket(update.status)
                emit(
                    DataResult.Success(
                        DepositCompletionDomainModel(
                            status = status,
                            errorCode = update.errorCode
                        )
                    )
                )
            }
        }
}
