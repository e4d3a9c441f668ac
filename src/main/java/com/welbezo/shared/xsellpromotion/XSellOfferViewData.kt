/*
 * Display form of one offer: its amount text and whether it was already claimed.
 */
package com.welbezo.shared.xsellpromotion

data class XSellOfferViewData(
    val claimed: Boolean,
    val amount: String
)
