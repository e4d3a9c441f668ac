/*
 * Declares an invokable contract that receives the set of missing offer ids.
 */
package com.welbezo.shared.offers.domain.usecase

interface TrackMissingOffersRefreshUseCase {
    operator fun invoke(missingOfferIds: Set<String>)
}
