/*
 * Defines a closed, serializable set of follow-up actions attached to betslip content, with each
 * variant carrying only the fields it needs. Because the class is sealed, a when over it can be
 * exhaustive, and NoAction covers the case with nothing to do.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.model.AccountOfferType
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class AdditionalBetAction {
    /**
     * With no arguments, the default builds a fixed informational modal, so callers get
     * ready-to-show content.
     */
    @Serializable
    data class FanCashBetAction(
        val modalViewData: ModalViewData = ModalViewData(
            title = "Earn 3% FanCash",
            description = "FanCash is a merchandise credit and is automatically applied as a discount on your next eligible purchase. Your FanCash will be deducted from your subtotal during checkout.",
            button = ButtonTemplates("fancashBtn").active("Got it"),
        ),
    ): AdditionalBetAction()
    
    @Serializable
    data class Navigate(val path: NavigationPath): AdditionalBetAction()
    
    @Serializable
    data class ToggleAllOffersVisibility(
        val betslipId: String,
        val promoAnalyticsData: PromoAnalyticsData
    ) : AdditionalBetAction()

    /**
     * It shares its fields with ToggleAllOffersVisibility but is a separate type, so a when can
     * tell the two apart.
     */
    @Serializable
    data class ShowAllOffersInFullBetslip(
        val betslipId: String,
        val promoAnalyticsData: PromoAnalyticsData
    ) : AdditionalBetAction()

    @Serializable
    data class RemoveOffer(
        val offerId: String,
        val betslipId: String,
        val offerType: AccountOfferType,
    ) : AdditionalBetAction()

    @Serializable
    data object NoAction : AdditionalBetAction() {
        /**
         * This returns the same text that Kotlin's default toString produces for a data object.
         */
        override fun toString(): String = "NoAction"
    }
}
