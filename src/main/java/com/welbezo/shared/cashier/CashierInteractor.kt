/*
 * Turns the domain deposit-completion result into a UI-facing DepositCompletionStatus, either as a
 * lazily started state publisher or as a one-shot suspend call. Both paths ask
 * cashierDomainActions.waitForDepositCompletion with 300 seconds converted to 300000 ms. A success
 * result is mapped through toDepositCompletionStatus and an error becomes FAILED.
 */
package com.welbezo.shared.cashier

import com.welbezo.shared.cashier.domain.actions.CashierDomainActions
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.toCorePublisherWithState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CashierInteractor(
    private val cashierDomainActions: CashierDomainActions,
): CoreInteractor() {
    companion object: CoreInteractorProvider<CashierInteractor>(CashierInteractor::class) {
        /**
         * Given in seconds; both callers convert it to milliseconds, so 300 becomes 300000.
         */
        const val DEPOSIT_WAIT_TIMEOUT_SECONDS = 300 //5Min
    }

    /**
     * Each call builds a new state flow in coreViewModelScope that shows IDLE until its first
     * collector starts the upstream. After that it is never stopped by SharingStarted.Lazily and
     * shows each mapped result.
     */
    fun listenForDepositCompletion(): CorePublisher<DepositCompletionStatus> {
        return cashierDomainActions.waitForDepositCompletion(
            timeoutMs = DEPOSIT_WAIT_TIMEOUT_SECONDS.seconds.inWholeMilliseconds
        ).map { result ->
            when (result) {
                is DataResult.Success -> result.data.status.toDepositCompletionStatus()
                is DataResult.Error -> DepositCompletionStatus.FAILED
            }
        }.stateIn(
            scope = coreViewModelScope,
            started = SharingStarted.Lazily,
            initialValue = DepositCompletionStatus.IDLE
        ).toCorePublisherWithState(
            coroutineScope = coreViewModelScope
        )
    }

    suspend fun waitForDepositCompletion(): DepositCompletionStatus {
        // Only the first emission is read, and first() throws NoSuchElementException if the flow
        // completes without emitting.
        val result = cashierDomainActions.waitForDepositCompletion(DEPOSIT_WAIT_TIMEOUT_SECONDS.seconds.inWholeMilliseconds).first()

        return when (result) {
            is DataResult.Success -> {
                result.data.status.toDepositCompletionStatus()
            }
            else -> {
                DepositCompletionStatus.FAILED
            }
        }
    }
}
