package org.slf4j.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.ui.DepositAmountContent
import com.welbezo.sportsbook.android.wallet.utils.PaymentMethod
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Compose helper that the original build merged into this package under the name n. Only i, the
 * deposit amount screen of the wallet flow, is written here.
 */
object n {
    /**
     * The deposit amount screen for deposit method [id]: the interactor of its SingleViewModel
     * follows this screen's lifecycle, and the screen's state holders (external and in-app payment
     * pages, Braintree, Trustly, processing) live here. Back pops the screen, a finished deposit
     * calls [onDismiss], navigation paths go to [onHandleNavigationPath].
     */
    @Composable
    @JvmStatic
    fun i(id: String, onBack: () -> Unit, onDismiss: () -> Unit, onHandleNavigationPath: (Any) -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val depositWithUrl = remember { mutableStateOf<String?>(null) }
        val openWebViewWithURL = remember { mutableStateOf<String?>(null) }
        val clientMetadataId = remember { mutableStateOf<String?>(null) }
        val braintreeDeposit = remember { mutableStateOf<PaymentMethod?>(null) }
        val displayPaymentProcessingView = remember { mutableStateOf(false) }
        val trustlyEstablishData = remember { mutableStateOf<Map<String, String>?>(null) }
        // The id only takes effect when the view model is first created; later passes get the
        // cached instance.
        val viewModel = koinViewModel<SingleViewModel<DepositAmountInteractor>>(
            qualifier = TypeQualifier(DepositAmountInteractor::class),
            parameters = { parametersOf(id) },
        )
        val interactor = viewModel.interactor
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> interactor.start()
                    Lifecycle.Event.ON_RESUME -> interactor.onResume()
                    Lifecycle.Event.ON_STOP -> interactor.stop()
                    else -> Unit
                }
            }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
        DepositAmountContent(
            onBack,
            onDismiss,
            scope,
            context,
            { path -> if (path != null) onHandleNavigationPath(path) },
            depositWithUrl,
            openWebViewWithURL,
            clientMetadataId,
            braintreeDeposit,
            displayPaymentProcessingView,
            trustlyEstablishData,
            interactor,
        )
    }
}
