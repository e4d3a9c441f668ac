/*
 * Suspending use case taking betslip offers and a two-string apply callback.
 */
package com.welbezo.shared.betslip.repository

interface AutoApplyOffersUseCase {
    suspend operator fun invoke(
        offers: List<BetslipOfferData>,
        apply: (String, String) -> Unit
    )
}
