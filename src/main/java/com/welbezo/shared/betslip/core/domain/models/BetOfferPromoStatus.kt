/*
 * States of loading an offer's promotion; None is BetOfferData's default, and only Error carries a
 * message.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class BetOfferPromoStatus {
    data object None : BetOfferPromoStatus()
    data object Loading : BetOfferPromoStatus()
    data object Loaded : BetOfferPromoStatus()
    data class Error(val message: String) : BetOfferPromoStatus()
}
