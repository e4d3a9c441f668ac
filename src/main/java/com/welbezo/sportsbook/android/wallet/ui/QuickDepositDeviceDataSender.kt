/*
 * Obtains a device-data value from the context and the action's client metadata id, then reports
 * it to the quick deposit interactor as a SendBraintreeDeviceData input.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.content.Context
import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenActions
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

internal suspend fun sendDeviceData(
    context: Context,
    screenAction: QuickDepositScreenActions.InitiateBraintreeDeposit,
    interactor: QuickDepositInteractor
) {
    val deviceData = org.altbeacon.beacon.service.i.collectBraintreeDeviceData(context, screenAction.clientMetadataId)
    // The Venmo flag and metadata id are passed through from the triggering action.
    interactor.itemSelected(
        QuickDepositScreenInputActions.SendBraintreeDeviceData(
            deviceData = deviceData,
            isVenmo = screenAction.isVenmo,
            metadataId = screenAction.clientMetadataId
        )
    )
}
