/*
 * Closed set of offer states for a fan, and claimOffer accepts only NewOffer.
 */
package com.welbezo.shared.xsellpromotion.domain.data.source

sealed interface XSellOffer {
    data class NoOffer(
        val fanId: String
    ) : XSellOffer

    data class NewOffer(
        val fanId: String,
        val offerId: String,
        val amount: String
    ) : XSellOffer

    data class ClaimedOffer(
        val fanId: String,
        val offerId: String,
        val amount: String
    ) : XSellOffer

    /**
     * The only state without a fan id or offer data.
     */
    object Unknown : XSellOffer
}
