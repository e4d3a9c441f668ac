// The cancel-transaction status screen of the merged UtilityHelpers (b.d), moved here whole and written back from its
// lowered Compose form. It stands apart from UtilityHelpersScreens.kt because its content is the auth screens'
// AuthScreenLambda kind 28, which waits on other screens: as an extension of the UtilityHelpers object, callers still
// write UtilityHelpers.cancelTransactionStatusScreen(data, dismiss) (with an import of this function from outside the
// package).
package org.chromium.support_lib_boundary.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.welbezo.shared.transactions.CancelTransactionStatusInteractor
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.sportsbook.android.auth.screens.AuthScreenLambda
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * The parameters, the view model lookup and the lifecycle observer are each remembered. They are
 * rebuilt only when their inputs change: data, then the parameters object, then the interactor
 * or lifecycle.
 */
@Composable
fun UtilityHelpers.cancelTransactionStatusScreen(
    data: CancelTransactionStatusScreenPayloadData,
    dismiss: Function0<Unit>,
) {
    // data is the only key, so a new data object builds new parameters. Through them, that
    // also triggers a new view model lookup.
    val keys = arrayOf<Any?>(data)
    val content: @Composable (CancelTransactionStatusInteractor) -> Unit = { interactor ->
        AuthScreenLambda(dismiss, 28)(interactor)
    }
    // The lookup key comes from the interactor class, so screens with different interactors
    // do not share a view model.
    val viewModel = koinViewModel<SingleViewModel<CancelTransactionStatusInteractor>>(
        qualifier = TypeQualifier(CancelTransactionStatusInteractor::class),
        parameters = { parametersOf(*keys) },
    )
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val interactor = viewModel.interactor
    val observeLifecycle = remember(interactor, lifecycle, false) {
        LifecycleObserverEffect(lifecycle, interactor, false, 0)
    }
    DisposableEffect(lifecycle, effect = observeLifecycle)
    content(interactor)
}
