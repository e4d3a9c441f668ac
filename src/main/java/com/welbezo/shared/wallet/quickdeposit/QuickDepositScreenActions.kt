/*
 * Lists what the quick deposit sheet's screen is asked to do: plain objects for fixed steps, such
 * as going back, finishing or leaving for KYC or the full deposit flow, and data classes for steps
 * that carry values.
 */
package com.welbezo.shared.wallet.quickdeposit

import com.welbezo.shared.commonui.navigation.NavigationPath

/**
 * What the quick deposit sheet asks its screen to do. Sealed, so a `when` over them can be
 * exhaustive.
 */
sealed class QuickDepositScreenActions {
    data object None : QuickDepositScreenActions()
    data object GoBack : QuickDepositScreenActions()
    data object FinishDeposit : QuickDepositScreenActions()
    data object FinishDepositWithThresholdPrompt : QuickDepositScreenActions()
    data object GoToFullDepositFlow : QuickDepositScreenActions()
    data object GoToKYC : QuickDepositScreenActions()
    data object ContactCustomerSupport : QuickDepositScreenActions()
    data class Navigate(val path: NavigationPath) : QuickDepositScreenActions()
    data class PostWebMessage(val payload: String) : QuickDepositScreenActions()
    /**
     * establishData is nullable and is carried to the screen as it stands.
     */
    data class OpenTrustly(val establishData: Map<String, String>?) : QuickDepositScreenActions()

    /**
     * clientMetadataId may be null; isVenmo and onlyDeviceData are flags carried to the screen
     * unchanged.
     */
    data class InitiateBraintreeDeposit(
        val onlyDeviceData: Boolean, val isVenmo: Boolean, val clientMetadataId: String?
    ) : QuickDepositScreenActions()
}
