/*
 * Promotion screen contract, plus a check of whether the user claimed the offer.
 */
package com.welbezo.shared.xsellpromotion

import com.welbezo.shared.core.ScreenInteractor

interface IXSellPromotionInteractor: ScreenInteractor<XSellPromotionPageViewData, XSellError, Unit> {
    fun userClaimedOffer(): Boolean
}
