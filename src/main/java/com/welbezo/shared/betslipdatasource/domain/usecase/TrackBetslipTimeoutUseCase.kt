/*
 * Contract for reporting the ids of betslip selections that timed out.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase

interface TrackBetslipTimeoutUseCase {
    operator fun invoke(ids: List<String>)
}
