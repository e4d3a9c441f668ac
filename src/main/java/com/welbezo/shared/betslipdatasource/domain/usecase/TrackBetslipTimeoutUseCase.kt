package com.welbezo.shared.betslipdatasource.domain.usecase

/**
 * Tracks betslip selections that timed out, one entry per id.
 */
internal interface TrackBetslipTimeoutUseCase {
    operator fun invoke(ids: List<String>)
}
