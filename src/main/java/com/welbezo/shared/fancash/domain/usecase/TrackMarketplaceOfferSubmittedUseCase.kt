/*
 * Contract for tracking a submitted marketplace offer by its origin alone.
 */
package com.welbezo.shared.fancash.domain.usecase

interface TrackMarketplaceOfferSubmittedUseCase {
    operator fun invoke(
        origin: String
    )
}
