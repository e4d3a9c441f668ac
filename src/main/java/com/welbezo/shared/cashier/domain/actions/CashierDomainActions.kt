package com.welbezo.shared.cashier.domain.actions

import com.welbezo.shared.cashier.domain.actions.model.DepositCompletionDomainModel
import com.welbezo.shared.core.DataResult
import kotlinx.coroutines.flow.Flow

/**
 * Streams deposit completion updates on the provided flow. Anything that is not a
 * deposit completion socket update is filtered out, and socket statuses are mapped into
 * [DepositCompletionDomainStatus] so callers can handle SUCCESS vs PENDING vs errors.
 */
interface CashierDomainActions {

    /**
     * Long-lived stream of deposit completion status. Collectors receive every message emitted
     * while the flow remains active, duplicates included.
     */
    fun listenForDepositCompletion(): Flow<DataResult<DepositCompletionDomainStatus, Unit>>

    /**
     * Awaits the next deposit completion update or times out.
     * Once the timeout expires the flow emits DataResult.Error(Unit).
     */
    fun waitForDepositCompletion(timeoutMs: Long): Flow<DataResult<DepositCompletionDomainModel, Unit>>

}
