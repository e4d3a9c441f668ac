/*
 * Sends the result of collectBraintreeDeviceData to the deposit interactor as a
 * SendBraintreeDeviceData input, leaving all UI state untouched.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.content.Context
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions

class BraintreeDeviceDataSender(
    private val context: Context,
    private val screenAction: DepositAmountScreenActions,
    private val interactor: DepositAmountInteractor
) {
    /**
     * The arguments are the collected string, the Venmo flag and the action's own
     * clientMetadataId, in that order. The cast requires an InitiateBraintreeDeposit and
     * smart-casts screenAction for the two later reads.
     */
    suspend fun send() {
        interactor.itemSelected(
            DepositAmountScreenInputActions.SendBraintreeDeviceData(
                org.altbeacon.beacon.service.i.collectBraintreeDeviceData(
                    context,
                    (screenAction as DepositAmountScreenActions.InitiateBraintreeDeposit).clientMetadataId
                ),
                screenAction.isVenmo,
                screenAction.clientMetadataId
            )
        )
    }
}
