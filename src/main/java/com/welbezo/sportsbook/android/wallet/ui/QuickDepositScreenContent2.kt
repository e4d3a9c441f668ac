/*
 * Renders the quick-deposit screen with a QuickDepositInteractor as receiver and wires its actions
 * back to host callbacks. On every composition it first pushes the Venmo flag to the interactor.
 * CommonViewStateScreen then shows a loading indicator, an empty error slot or the main content,
 * following the interactor's screenViewData flow. The current Trustly establish data and two
 * remembered result callbacks are passed to t, and a QuickDepositActionHandler is passed to N.
 * Because the handler's OpenTrustly branch writes the same trustlyEstablishData state, that action
 * triggers a recomposition that hands the new data to t.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.versionedparcelable.t
import androidx.work.impl.N
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun QuickDepositInteractor.QuickDepositScreenContent2(
    venmoAvailable: Boolean,
    keyboardController: SoftwareKeyboardController?,
    onClose: () -> Unit,
    onNavigateToFullDepositFlow: () -> Unit,
    scope: CoroutineScope,
    context: Context,
    onContactCustomerSupport: () -> Unit,
    onBack: () -> Unit,
    onGoToKyc: () -> Unit,
    onHandleNavigationPath: (NavigationPath) -> Unit,
    trustlyEstablishData: MutableState<Map<String, Any?>?>
) {
    val interactor = this
    // This call is not wrapped in an effect, so it repeats on every recomposition, not just once.
    setVenmoAvailable(venmoAvailable)
    CommonViewStateScreen(
        modifier = remember {
            Modifier.semantics {
                // Test tags are exposed as resource ids so UI automation can find nodes by id.
                testTagsAsResourceId = true
            }
        },
        state = remember { screenViewData }.collectAsState().value,
        loadingContent = {
            LoadingIndicator()
        },
        errorContent = {
        },
        content = {
            QuickDepositScreenContent(interactor, onBack = onBack, onHandleNavigationPath = onHandleNavigationPath)
        }
    )

    // Both callbacks are remembered per interactor, so their instances survive recomposition. The
    // flag selects the cancel callback (false) or the success callback (true).
    val trustlyCancelCallback = remember(interactor) { TrustlyResultCallback(interactor, onSuccess = false) }
    val trustlySuccessCallback = remember(interactor) { TrustlyResultCallback(interactor, onSuccess = true) }
    t(trustlyEstablishData.value, trustlyCancelCallback, trustlySuccessCallback)

    // The keys list every constructor argument except trustlyEstablishData, so a new handler is
    // built only when one of those arguments changes.
    N(
        remember(
            keyboardController,
            onClose,
            onNavigateToFullDepositFlow,
            scope,
            context,
            interactor,
            onContactCustomerSupport,
            onBack,
            onGoToKyc,
            onHandleNavigationPath
        ) {
            QuickDepositActionHandler(
                keyboardController = keyboardController,
                onClose = onClose,
                onNavigateToFullDepositFlow = onNavigateToFullDepositFlow,
                scope = scope,
                onContactCustomerSupport = onContactCustomerSupport,
                onBack = onBack,
                onGoToKYC = onGoToKyc,
                onHandleNavigationPath = onHandleNavigationPath,

                context = context,
                interactor = interactor,
                trustlyEstablishData = trustlyEstablishData
            )
        }
    )
}
