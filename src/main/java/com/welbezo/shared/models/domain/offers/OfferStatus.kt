/*
 * Lists the states an offer can be in and checks whether an offer is still available.
 */
package com.welbezo.shared.models.domain.offers

enum class OfferStatus {
    APPLIED,
    AVAILABLE,
    CONSUMED
}

/**
 * The when has no else branch, so adding a constant breaks compilation until it is handled here.
 */
fun OfferStatus.isAvailable(): Boolean {
    return when (this) {
        OfferStatus.APPLIED , OfferStatus.CONSUMED -> false
        OfferStatus.AVAILABLE -> true
    }
}
