/*
 * Turns an InitiateBraintreeDeposit action into two Compose state updates: the client metadata id
 * from collectBraintreeDeviceData, and the payment method to use.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions
import com.welbezo.sportsbook.android.wallet.utils.PaymentMethod

class BraintreeDepositStarter(
    private val context: Context,
    private val screenAction: DepositAmountScreenActions,
    private val clientMetadataIdState: MutableState<String?>,
    private val braintreeDepositState: MutableState<PaymentMethod?>
) {
    /**
     * Must run in a coroutine. screenAction must be an InitiateBraintreeDeposit, or the cast
     * throws ClassCastException; after the cast, screenAction is smart-cast for the read below.
     */
    suspend fun fetch() {
        val clientMetadataId =
            org.altbeacon.beacon.service.i.collectBraintreeDeviceData(
                context,
                (screenAction as DepositAmountScreenActions.InitiateBraintreeDeposit).clientMetadataId
            )
        // An empty result keeps the previously stored id
        clientMetadataIdState.value =
            (if (clientMetadataId.isEmpty()) clientMetadataIdState.value else clientMetadataId)
        // isVenmo true selects VENMO; any other Braintree request is treated as PAYPAL.
        braintreeDepositState.value =
            if (screenAction.isVenmo) PaymentMethod.VENMO else PaymentMethod.PAYPAL
    }
}
