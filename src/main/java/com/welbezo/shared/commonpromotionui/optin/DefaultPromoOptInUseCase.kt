/*
 * Starts a promotion opt-in through the domain actions without blocking the caller. If that call
 * fails, it hands the caller a ready-built error modal instead of returning anything.
 */
package com.welbezo.shared.commonpromotionui.optin

import com.welbezo.shared.commonpromotionui.optin.OptInErrorConstants.OPT_IN_ERROR_MESSAGE
import com.welbezo.shared.commonpromotionui.optin.OptInErrorConstants.OPT_IN_ERROR_MODAL_BUTTON_TEXT
import com.welbezo.shared.commonpromotionui.optin.OptInErrorConstants.OPT_IN_ERROR_TITLE
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.uuid
import com.welbezo.shared.promotions.domain.actions.PromoLocation
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultPromoOptInUseCase(
    private val domainActions: PromotionsDomainActions
) : PromoOptInUseCase {
    override operator fun invoke(
        scope: CoroutineScope,
        promotionId: String,
        promotionTitle: String,
        bonusCode: String,
        promoLocation: PromoLocation,
        errorBlock: (viewData: ModalViewData) -> Unit
    ) {
        // The method returns at once, and the opt-in runs as a coroutine whose lifetime follows
        // the caller's scope.
        scope.launch {
            // Success is never reported back; only the onFailure branch calls errorBlock.
            domainActions.optIntoPromotion(
                promotionId = promotionId,
                promotionTitle = promotionTitle,
                bonusCode = bonusCode,
                optInLocation = promoLocation
            ).onFailure {
                // Each failure builds a fresh modal with fixed texts and a newly generated uuid()
                // for the button, and it does not pass on the failure details.
                errorBlock(
                    ModalViewData(
                        title = OPT_IN_ERROR_TITLE,
                        description = OPT_IN_ERROR_MESSAGE,
                        button = ButtonTemplates(uuid()).active(OPT_IN_ERROR_MODAL_BUTTON_TEXT)
                    )
                )
            }
        }
    }
}
