package com.welbezo.shared.xsellpromotion.model.mock

import com.welbezo.shared.xsellpromotion.XSellOfferViewData
import com.welbezo.shared.xsellpromotion.XSellPromotionPageViewData

/**
 * Fixed page states for sandbox previews; the two offer states differ only in offerClaimed.
 */
internal object Mocks {
  val disabled = XSellPromotionPageViewData(
    enabled = false,
    xSellOffer = null,
  )

  val enabledNoOffer = XSellPromotionPageViewData(
    enabled = true,
    xSellOffer = null,
  )

  /**
   * Both offer mocks share the same amount string.
   */
  val enabledWithOfferNotClaimed = XSellPromotionPageViewData(
    enabled = true,
    xSellOffer = XSellOfferViewData(
      offerClaimed = false,
      amount = "150.00"
    ),
  )

  val enabledWithOfferClaimed = XSellPromotionPageViewData(
    enabled = true,
    xSellOffer = XSellOfferViewData(
      offerClaimed = true,
      amount = "150.00"
    ),
  )
}
