/*
 * Routes each QuickDepositScreenActions value from the quick-deposit screen to a host-supplied
 * callback. It is itself a suspend (QuickDepositScreenActions) -> Unit, so it can be passed
 * wherever such a function is expected. Most branches call a lambda straight away. The Braintree
 * branch starts a coroutine in the injected scope, and OpenTrustly writes into shared MutableState
 * that QuickDepositScreenContent2 reads during composition.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuickDepositActionHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val onClose: () -> Unit,
    private val onNavigateToFullDepositFlow: () -> Unit,
    private val scope: CoroutineScope,
    private val onContactCustomerSupport: () -> Unit,
    private val onBack: () -> Unit,
    private val onGoToKYC: () -> Unit,
    private val onHandleNavigationPath: (NavigationPath) -> Unit,

    private val context: Context,
    private val interactor: QuickDepositInteractor,
    private val trustlyEstablishData: MutableState<Map<String, Any?>?>,
) : suspend (QuickDepositScreenActions) -> Unit {
    override suspend operator fun invoke(action: QuickDepositScreenActions) {
        when (action) {
            QuickDepositScreenActions.None -> Unit

            QuickDepositScreenActions.FinishDeposit -> {
                // The keyboard is hidden first, and only if a controller was supplied, before the
                // host close callback runs.
                keyboardController?.hide()
                onClose()
            }

            // This action has no effect in this handler, and neither do None and PostWebMessage.
            QuickDepositScreenActions.FinishDepositWithThresholdPrompt -> Unit

            QuickDepositScreenActions.GoToFullDepositFlow -> onNavigateToFullDepositFlow()

            is QuickDepositScreenActions.InitiateBraintreeDeposit -> {
                // Only device-data-only Braintree requests do anything; other Braintree requests
                // fall through with no effect.
                if (action.onlyDeviceData) {
                    // sendDeviceData runs in the injected scope, so invoke returns without waiting
                    // for it to finish.
                    scope.launch { sendDeviceData(context, action, interactor) }
                }
            }

            is QuickDepositScreenActions.PostWebMessage -> Unit

            is QuickDepositScreenActions.OpenTrustly -> trustlyEstablishData.value = action.establishData

            QuickDepositScreenActions.ContactCustomerSupport -> onContactCustomerSupport()

            QuickDepositScreenActions.GoBack -> onBack()

            QuickDepositScreenActions.GoToKYC -> onGoToKYC()

            is QuickDepositScreenActions.Navigate -> onHandleNavigationPath(action.path)
        }
    }
}
