/*
 * Contract for tracking an initiated marketplace offer with balance, origin and fanId.
 */
package com.welbezo.shared.fancash.domain.usecase

interface TrackMarketPlaceOfferInitiatedUseCase {
    operator fun invoke(
        balance: String,
        origin: String,
        fanId: String
    )
}
