/*
 * Defines the closed set of actions for the deposit amount screen as a sealed class, so an
 * exhaustive `when` over it must handle every variant; singleton objects carry no data, while data
 * classes carry a URL, payload, flag or navigation path.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class DepositAmountScreenActions {
    data object BackPressed : DepositAmountScreenActions()
    data object DismissWebView : DepositAmountScreenActions()
    data object FinishDeposit : DepositAmountScreenActions()
    data object FinishDepositWithThresholdPrompt : DepositAmountScreenActions()
    data class Navigate(val path: NavigationPath) : DepositAmountScreenActions()
    data object None : DepositAmountScreenActions()
    /**
     * One action covers both the start and the end of processing, told apart by the flag.
     */
    data class OnPaymentProcessing(val isProcessing: Boolean) : DepositAmountScreenActions()
    data class PostWebMessage(val payload: String) : DepositAmountScreenActions()
    data class OpenInAppWebView(val url: String) : DepositAmountScreenActions()
    data class OpenExternalWebView(val url: String) : DepositAmountScreenActions()
    /**
     * establishData is nullable, so a handler must also cover an action with no data.
     */
    data class OpenTrustly(val establishData: Map<String, String>?) : DepositAmountScreenActions()
    /**
     * The two flags combine freely into four cases, and clientMetadataId may be null.
     */
    data class InitiateBraintreeDeposit(
        val onlyDeviceData: Boolean, val isVenmo: Boolean, val clientMetadataId: String?
    ) : DepositAmountScreenActions()

    // Nested here, but part of the input-actions hierarchy.
    data class ShowNotificationBanner(
        val notificationData: ColoredNotificationBoxViewData
    ) : DepositAmountScreenInputActions()
}
