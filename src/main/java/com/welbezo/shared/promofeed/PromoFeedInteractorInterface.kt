/*
 * Declares the promo feed screen interactor, adding a manual refresh of promotions to the shared
 * action-screen contract.
 */
package com.welbezo.shared.promofeed

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.promofeed.provider.PromoFeedActions

interface PromoFeedInteractorInterface : ActionScreenInteractor<PromoFeedScreenViewData, Unit, PromoFeedActions> {
  fun refreshPromotions()
}
