/*
 * Lists every input the quick deposit sheet can send. Plain objects stand for taps or events that
 * carry nothing. Data classes carry the typed amount, a chosen preset or method, web view and
 * Trustly return data, Braintree device data, KYC status or a promo.
 */
package com.welbezo.shared.wallet.quickdeposit

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput

/**
 * The inputs of the quick deposit sheet. Sealed, so a `when` over them can be exhaustive.
 */
sealed class QuickDepositScreenInputActions {
    /**
     * Enable and disable are separate inputs rather than one flag, so each case is handled on its
     * own.
     */
    data object EnableDepositButton : QuickDepositScreenInputActions()

    data object DisableDepositButton : QuickDepositScreenInputActions()

    data class UpdateDepositAmount(val newAmount: String) : QuickDepositScreenInputActions()

    data object DepositButtonPressed : QuickDepositScreenInputActions()

    /**
     * index picks a preset by position; no range is checked here.
     */
    data class PresetSelected(val index: Int) : QuickDepositScreenInputActions()

    data class DepositMethodSelected(val depositMethodId: String) : QuickDepositScreenInputActions()

    data object UseOtherMethodPressed : QuickDepositScreenInputActions()

    data object GoToFullDepositFlowPressed : QuickDepositScreenInputActions()

    data object GoBackToQuickDeposits : QuickDepositScreenInputActions()

    data object ClosePressed : QuickDepositScreenInputActions()

    /**
     * Return and cancel both carry the Trustly return data as a map, so a handler can read the
     * same keys from either.
     */
    data class OnTrustlyReturn(val returnData: Map<String, String>) : QuickDepositScreenInputActions()

    data class OnTrustlyCanceled(val returnData: Map<String, String>) : QuickDepositScreenInputActions()

    data object WebViewRetryPressed : QuickDepositScreenInputActions()

    data class WebViewEvent(val payload: String) : QuickDepositScreenInputActions()

    /**
     * Mirrors InitiateBraintreeDeposit's isVenmo flag and metadata id. Both deviceData and
     * metadataId may be null.
     */
    data class SendBraintreeDeviceData(
        val deviceData: String?,
        val isVenmo: Boolean,
        val metadataId: String?,
    ) : QuickDepositScreenInputActions()

    data class FinishKYCClicked(val regStatus: KycRegStatus) : QuickDepositScreenInputActions()

    data class PromoClicked(val action: AcquisitionPromoClientInput) : QuickDepositScreenInputActions()

    /**
     * Only the id of the dismissed promo is carried.
     */
    data class DismissPromo(val id: String) : QuickDepositScreenInputActions()

    data object OnPromoDetailsLoadingFailed : QuickDepositScreenInputActions()
}
