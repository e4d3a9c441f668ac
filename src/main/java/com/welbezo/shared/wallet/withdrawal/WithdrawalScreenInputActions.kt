/*
 * Defines the closed set of user inputs the withdrawal screen can send, as a sealed hierarchy so
 * that a `when` over them can be checked for exhaustiveness. Inputs without a payload are data
 * objects. Inputs that carry a value, such as an amount string, an id, a bottom sheet or a
 * returned map, are data classes.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.commonui.components.BottomSheetViewData

sealed class WithdrawalScreenInputActions {

    data object ClosePressed : WithdrawalScreenInputActions()

    data object BackPressed : WithdrawalScreenInputActions()

    data object Refresh : WithdrawalScreenInputActions()

    /**
     * The amount stays a raw String here, so parsing and validation fall to whoever receives it.
     */
    data class UpdateWithdrawalAmount(val amount: String) : WithdrawalScreenInputActions()

    data class FinishKYCClicked(val status: KycRegStatus) : WithdrawalScreenInputActions()

    data class WithdrawalMethodSelected(val id: String) : WithdrawalScreenInputActions()

    /**
     * Both type arguments of the sheet are this same action type.
     */
    data class WithdrawalMethodsInfoPressed(
        val sheet: BottomSheetViewData<WithdrawalScreenInputActions, WithdrawalScreenInputActions>
    ) : WithdrawalScreenInputActions()

    data object WithdrawalButtonPressed : WithdrawalScreenInputActions()

    data class RefundItemSelected(val id: String): WithdrawalScreenInputActions()

    data object TooltipPressed: WithdrawalScreenInputActions()
    data class ConfirmMethodRemoval(val id: String): WithdrawalScreenInputActions()

    data class RemovePaymentMethod(val id: String) : WithdrawalScreenInputActions()
    data object DismissBottomSheet : WithdrawalScreenInputActions()
    data object CashAtRetailSportsbookSelected : WithdrawalScreenInputActions()

    data object ContactCustomerSupportPressed : WithdrawalScreenInputActions()

    /* Trustly */
    data class TrustlyBankSelected(val paymentProviderId: String?) : WithdrawalScreenInputActions()
    data object TrustlyLinkPressed : WithdrawalScreenInputActions()
    /**
     * This and `TrustlyCanceled` carry the same map shape, so only the subtype distinguishes a
     * return from a cancel.
     */
    data class OnTrustlyReturn(val returnData: Map<String, String>) : WithdrawalScreenInputActions()
    data class TrustlyCanceled(val returnData: Map<String, String>) : WithdrawalScreenInputActions()
}
