package com.welbezo.sportsbook.android.wallet.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.ErrorScreen
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.shared.wallet.deposit.model.BraintreeResponse
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.common.ui.WebViewScreen
import com.welbezo.sportsbook.android.wallet.utils.PaymentMethod
import kotlinx.coroutines.CoroutineScope
import _COROUTINE.AppUtils
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData
import org.chromium.support_lib_boundary.util.UtilityHelpers

/**
 * Deposit amount screen body for a given interactor. The state holders are read here and also
 * handed whole to the action handler, so both sides see the same values.
 */
@Composable
fun DepositAmountContent(
    onBack: () -> Unit,
    onClose: () -> Unit,
    scope: CoroutineScope,
    context: Context,
    onHandleNavigationPath: (NavigationPath?) -> Unit,
    depositWithUrl: MutableState<String?>,
    openWebViewWithURL: MutableState<String?>,
    clientMetadataId: MutableState<String?>,
    braintreeDeposit: MutableState<PaymentMethod?>,
    displayPaymentProcessingView: MutableState<Boolean>,
    trustlyEstablishData: MutableState<Map<String, String>?>,
    interactor: DepositAmountInteractor,
) {
    // Null means no in-app payment page.
    val url = openWebViewWithURL.value
    // The in-app payment page replaces the regular screen content while its URL is set
    if (url != null) {
        WebViewScreen(
            url,
            true,
            // The page's load errors go to the interactor as web view events.
            remember(interactor) { { error: String -> interactor.itemSelected(DepositAmountScreenInputActions.WebViewEvent(error)) } },
            // Captures just the URL state, so it is built once and kept.
            remember { { openWebViewWithURL.value = null } },
            // Rebuilt whenever interactor changes, so the page never calls into a stale interactor.
            remember(interactor) { { interactor.itemSelected(DepositAmountScreenInputActions.EnableDepositButton) } },
        )
    } else {
        // The screen, Braintree launcher and browser launcher are drawn only without the in-app
        // page. The action handler, Trustly launcher and processing view below run in both cases.
        // Keyed on interactor, so a later pass with a different interactor reads its own
        // screenViewData.
        val publisher = remember(interactor) { interactor.screenViewData }
        val state by publisher.collectAsState()
        CommonViewStateScreen(
            Modifier.fillMaxSize(),
            viewState = state,
            errorContent = {
                ErrorScreen(
                    stringResource(R.string.error_screen_title),
                    stringResource(R.string.error_screen_subtitle),
                    onBack,
                    stringResource(R.string.try_again),
                    null,
                )
            },
        ) { screenData -> DepositAmountLoadedContent(screenData, interactor) }
        // Rebuilt only when interactor changes; the holders are fixed values.
        val onBraintreeResult = remember(interactor) {
            { response: BraintreeResponse -> finishBraintreeDeposit(interactor, response, clientMetadataId, braintreeDeposit) }
        }
        org.altbeacon.beacon.service.i.BraintreeLauncher(braintreeDeposit.value, onBraintreeResult, remember(interactor) { AbandonDepositAction(interactor, braintreeDeposit, 0) as () -> Unit })
        // The browser's status finishes the deposit and clears the URL; a cancel abandons it.
        val onBrowserResult = remember(interactor) {
            { status: String ->
                interactor.itemSelected(DepositAmountScreenInputActions.FinishWebViewDeposit(status))
                depositWithUrl.value = null
            }
        }
        _COROUTINE.b.ExternalBrowserLauncher(depositWithUrl.value, onBrowserResult, remember(interactor) { AbandonDepositAction(interactor, depositWithUrl, 1) as () -> Unit })
    }
    // Rebuilt when any of these six inputs change. The state holders are not checked because
    // they are the same values on every pass.
    val handler = remember(onBack, onClose, scope, context, interactor, onHandleNavigationPath) {
        DepositActionHandler(
            onBack,
            onClose,
            scope,
            onHandleNavigationPath,
            depositWithUrl,
            openWebViewWithURL,
            context,
            interactor,
            clientMetadataId,
            braintreeDeposit,
            displayPaymentProcessingView,
            trustlyEstablishData,
        )
    }
    androidx.work.impl.N(interactor) { action -> handler.handle(action) }
    // Trustly's return and cancel both go to the interactor with the returned map.
    androidx.versionedparcelable.a.TrustlyLauncher(
        trustlyEstablishData.value,
        remember(interactor) { { data: Map<String, String> -> interactor.itemSelected(DepositAmountScreenInputActions.OnTrustlyReturn(data)) } },
        remember(interactor) { { data: Map<String, String> -> interactor.itemSelected(DepositAmountScreenInputActions.OnTrustlyCanceled(data)) } },
    )
    if (displayPaymentProcessingView.value) {
        androidx.camera.core.impl.utils.r.e()
    }
}

/**
 * The Braintree result (WalletUiLambda case 1): Braintree's device data is kept when it is
 * non-empty, otherwise the stored client metadata id replaces it. The payment method is cleared
 * after dispatch so the Venmo flag does not carry over to the next response.
 */
private fun finishBraintreeDeposit(
    interactor: DepositAmountInteractor,
    response: BraintreeResponse,
    clientMetadataId: MutableState<String?>,
    braintreeDeposit: MutableState<PaymentMethod?>,
) {
    val deviceData = response.deviceData
    val isVenmo = braintreeDeposit.value == PaymentMethod.VENMO
    if (deviceData != null && deviceData.isNotEmpty()) {
        interactor.itemSelected(DepositAmountScreenInputActions.FinishBraintreeDeposit(response, isVenmo))
    } else {
        interactor.itemSelected(
            DepositAmountScreenInputActions.FinishBraintreeDeposit(response.copy(deviceData = clientMetadataId.value), isVenmo)
        )
    }
    braintreeDeposit.value = null
}

/**
 * The loaded deposit amount screen: the navigation top bar and [DepositAmountScreenContent] with
 * its remembered field, scroll and keyboard states. Screen input goes to the interactor.
 */
@Composable
fun DepositAmountLoadedContent(screenData: DepositAmountScreenData, interactor: DepositAmountInteractor) {
    val scrollState = rememberScrollState()
    val isEditingAmount = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val errorVisibility = remember { mutableStateOf(0) }
    val cvvFieldFocused = remember { mutableStateOf(false) }
    val webViewLoaded = remember { mutableStateOf(false) }
    val retryMessageId = remember { mutableStateOf(0) }
    val keyboardState = AppUtils.rememberViewState()
    val onAction: (Any?) -> Unit = remember(interactor) {
        { action -> if (action is DepositAmountScreenInputActions) interactor.itemSelected(action) }
    }
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = { UtilityHelpers.navigationTopBar(screenData.navigationButtonViewData, onAction = onAction) },
        backgroundColor = MaterialTheme.colors.background,
    ) { paddingValues ->
        DepositAmountScreenContent(
            paddingValues, screenData, scrollState, onAction, isEditingAmount, focusRequester, interactionSource,
            errorVisibility, interactor.actionEvents, cvvFieldFocused, webViewLoaded, retryMessageId, keyboardState,
        )
    }
}
