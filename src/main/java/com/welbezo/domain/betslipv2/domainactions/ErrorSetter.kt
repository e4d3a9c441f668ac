/*
 * Reports a betslip error by overwriting the error store's state, reached by casting the
 * repository, so only the latest reported error is held.
 */
package com.welbezo.domain.betslipv2.domainactions

import com.welbezo.domain.betslipv2.repo.BetslipErrorRepository2
import com.welbezo.domain.betslipv2.repo.BetslipErrorStore
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipErrorData
import kotlinx.coroutines.flow.update

class ErrorSetter(private val repo: BetslipErrorRepository2): BetslipErrorHandler {
    override fun reportError(error: BetslipErrorData) {
        (repo as BetslipErrorStore).state.update { error }
    }
}
