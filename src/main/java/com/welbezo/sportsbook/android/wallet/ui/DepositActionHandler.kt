/*
 * Maps each DepositAmountScreenActions value to one UI effect. The effect is either invoking a
 * callback, writing one of the Compose states handed in by the caller, or launching a Braintree
 * helper in the given scope. Back, close and navigation go through callbacks. Web view URLs,
 * Trustly data, the processing overlay flag and the Braintree results are written into the
 * MutableState fields, where whoever holds them can observe the change.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions
import com.welbezo.sportsbook.android.wallet.utils.PaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DepositActionHandler(
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val scope: CoroutineScope,
    private val onHandleNavigationPath: (NavigationPath?) -> Unit,
    private val depositWithUrl: MutableState<String?>,
    private val openWebViewWithURL: MutableState<String?>,
    private val context: Context,
    private val interactor: DepositAmountInteractor,
    private val clientMetadataId: MutableState<String?>,
    private val braintreeDeposit: MutableState<PaymentMethod?>,
    private val displayPaymentProcessingView: MutableState<Boolean>,
    private val trustlyEstablishData: MutableState<Map<String, String>?>
) {
    fun handle(actions: DepositAmountScreenActions) {
        when {
            // BackPressed is caught before the inner when, so its inner branch is never reached.
            actions == DepositAmountScreenActions.BackPressed -> onBack()
            // None skips the inner when entirely, so the inner branches listing None and
            // BackPressed are never reached for those values.
            actions != DepositAmountScreenActions.None -> when (actions) {
                is DepositAmountScreenActions.OpenExternalWebView ->
                    depositWithUrl.value = actions.url

                DepositAmountScreenActions.FinishDeposit -> onClose()
                // PostWebMessage and FinishDepositWithThresholdPrompt produce no effect here.
                DepositAmountScreenActions.BackPressed,
                DepositAmountScreenActions.None,
                is DepositAmountScreenActions.PostWebMessage,
                DepositAmountScreenActions.FinishDepositWithThresholdPrompt -> Unit

                // Resets the same state that OpenInAppWebView fills.
                DepositAmountScreenActions.DismissWebView ->
                    openWebViewWithURL.value = null

                is DepositAmountScreenActions.InitiateBraintreeDeposit -> {
                    // onlyDeviceData chooses between only forwarding device data to the interactor
                    // and storing the id plus payment method locally. Either way, the work runs as
                    // a new coroutine in scope, so handle returns before it finishes.
                    if (actions.onlyDeviceData) scope.launch { BraintreeDeviceDataSender(context, actions, interactor).send() }
                    else scope.launch { BraintreeDepositStarter(context, actions, clientMetadataId, braintreeDeposit).fetch() }
                }

                is DepositAmountScreenActions.OnPaymentProcessing ->
                    displayPaymentProcessingView.value = actions.isProcessing

                is DepositAmountScreenActions.OpenInAppWebView ->
                    openWebViewWithURL.value = actions.url

                is DepositAmountScreenActions.OpenTrustly ->
                    trustlyEstablishData.value = actions.establishData

                is DepositAmountScreenActions.Navigate ->
                    onHandleNavigationPath(actions.path)
            }

            else -> Unit
        }
    }
}
