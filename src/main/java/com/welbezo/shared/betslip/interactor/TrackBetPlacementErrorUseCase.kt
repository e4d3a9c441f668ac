/*
 * Contract for reporting a bet placement error message through invoke syntax.
 */
package com.welbezo.shared.betslip.interactor

interface TrackBetPlacementErrorUseCase {
    operator fun invoke(error: String)
}
