/*
 * Defines the closed set of inputs the choose-your-own-offer screen can send to its action
 * handler, each case carrying only the data it needs.
 */
package com.welbezo.shared.chooseyourownoffer

import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction

sealed class ChooseYourOwnOfferClientInputs {
    data object None : ChooseYourOwnOfferClientInputs()
    /**
     * isHardwareBack defaults to false, so only callers that need to mark a hardware back press
     * have to pass it.
     */
    data class CloseClicked(val isHardwareBack: Boolean = false) : ChooseYourOwnOfferClientInputs()
    data class OfferToggled(val id: String) : ChooseYourOwnOfferClientInputs()
    data class PromoClicked(val id: String, val action: AcquisitionPromoClientInput) : ChooseYourOwnOfferClientInputs()
    data object ConfirmButtonClicked : ChooseYourOwnOfferClientInputs()
    data class PromoCodeEntryAction(
        val action: PromoCodeEntryInputAction,
    ) : ChooseYourOwnOfferClientInputs()
}
