/*
 * Declares the promo feed's action handler as an interactor handler over PromoFeedActions and
 * PromosClientInput.
 */
package com.welbezo.shared.promofeed.provider

import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.core.InteractorActionHandler

interface PromotionFeedActionHandler : InteractorActionHandler<PromoFeedActions, PromosClientInput>
