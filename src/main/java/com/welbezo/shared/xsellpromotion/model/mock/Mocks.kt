/*
 * Holds four fixed page view states: feature off, feature on without an offer, and feature on with
 * an offer in each claim state.
 */
package com.welbezo.shared.xsellpromotion.model.mock

import com.welbezo.shared.xsellpromotion.XSellOfferViewData
import com.welbezo.shared.xsellpromotion.XSellPromotionPageViewData

/**
 * Fixed page states for sandbox previews; the two offer states differ only in claimed.
 */
internal object Mocks {
  val disabled = XSellPromotionPageViewData(
    enabled = false,
    offer = null,
  )

  val enabledNoOffer = XSellPromotionPageViewData(
    enabled = true,
    offer = null,
  )

  /**
   * The amount is a preformatted string, so it is shown exactly as written.
   */
  val enabledWithOfferNotClaimed = XSellPromotionPageViewData(
    enabled = true,
    offer = XSellOfferViewData(
      claimed = false,
      amount = "150.00"
    ),
  )

  val enabledWithOfferClaimed = XSellPromotionPageViewData(
    enabled = true,
    offer = XSellOfferViewData(
      claimed = true,
      amount = "150.00"
    ),
  )
}
