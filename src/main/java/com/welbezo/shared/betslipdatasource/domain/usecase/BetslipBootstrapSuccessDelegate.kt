/*
 * Starts betslip polling on the first bootstrap success and ignores later calls.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase

import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate

class BetslipBootstrapSuccessDelegate(
    private val betslipPollingUseCase: BetslipPollingUseCase,
) : BootstrapSuccessDelegate {
    var initialzed = false
    override suspend fun invoke() {
        if (!initialzed) {
            betslipPollingUseCase.start()
            // Set only after start() returns, so a start that throws leaves the next bootstrap
            // free to retry.
            initialzed = true
        }
    }
}
