/*
 * Suspending operator contract that maps requested parlays to one CalculatedParlays result.
 */
package com.welbezo.shared.discover.domain.usecase

interface CalculateParlayOddsUseCase {

    suspend operator fun invoke(
        requestedParlays: List<RequestedParlay>
    ): CalculatedParlays
}
