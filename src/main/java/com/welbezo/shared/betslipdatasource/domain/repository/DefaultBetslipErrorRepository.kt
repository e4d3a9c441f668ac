/*
 * Holds the latest betslip error in a shared flow that replays one value, so each new collector of
 * betslipErrors first receives the result of the most recent add or clear.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DefaultBetslipErrorRepository(
    private val logbook: Logbook
) : BetslipErrorRepository {

    private val _betslipErrors = MutableSharedFlow<BetslipErrorData>(replay = 1)

    override fun add(errorData: BetslipErrorData) {
        logbook.d {
            "adding error"
        }
        _betslipErrors.tryEmit(
            value = errorData
        )
    }

    override fun clear() {
        // Clearing replaces the replayed value with None, so later collectors see no error.
        _betslipErrors.tryEmit(
            value = BetslipErrorData.None
        )
    }

    override val betslipErrors: Flow<BetslipErrorData> = _betslipErrors
}
