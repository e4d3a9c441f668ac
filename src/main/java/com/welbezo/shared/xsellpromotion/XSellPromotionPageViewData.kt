/*
 * Whole page state; the defaults describe a disabled page with no offer.
 */
package com.welbezo.shared.xsellpromotion

data class XSellPromotionPageViewData(
    val enabled: Boolean = false,
    val offer: XSellOfferViewData? = null
)
