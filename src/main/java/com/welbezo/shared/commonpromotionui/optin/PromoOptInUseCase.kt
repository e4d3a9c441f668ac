/*
 * Callable contract for opting into a promotion, so callers can invoke the use case like a
 * function.
 */
package com.welbezo.shared.commonpromotionui.optin

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.promotions.domain.actions.PromoLocation
import kotlinx.coroutines.CoroutineScope

interface PromoOptInUseCase {
    /**
     * Nothing is returned, so failure can only be reported through errorBlock, and the shown
     * implementation launches its work in scope.
     */
    operator fun invoke(
        scope: CoroutineScope,
        promotionId: String,
        promotionTitle: String,
        bonusCode: String,
        promoLocation: PromoLocation,
        errorBlock: (viewData: ModalViewData) -> Unit,
    )
}
