/*
 * Enumerates the two offer kinds used by offer records and cards.
 */
package com.welbezo.shared.fancashmarketplace.models

enum class FanCashMarketplaceOfferType {
    WAGERING,
    REDIRECT,
}
