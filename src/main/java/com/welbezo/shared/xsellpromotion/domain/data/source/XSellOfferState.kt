/*
 * Wraps an offer with an enabled flag, which is false unless given.
 */
package com.welbezo.shared.xsellpromotion.domain.data.source

data class XSellOfferState(
    val enabled: Boolean = false,
    val offer: XSellOffer
)
