package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.transactionhistory.TransactionDetailsInteractor
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

@Composable
fun TransactionDetailsScreen(
    sid: String,
    modifier: Modifier = Modifier,
    onNavigateToGamePlaySummary: (String) -> Unit,
    navigateTo: (String) -> Unit,
    onNavigateToCancelStatus: (String) -> Unit,
    onNavigateUp: () -> Unit,
) {
    val parameterValues = arrayOf<Any?>(sid)
    // Wrapped in a lambda so Koin builds the parameters only when it actually has to create the
    // view model.
    val parameters = remember(parameterValues) { { parametersOf(*parameterValues) } }
    // The view model is keyed by the interactor type so each interactor gets its own instance
    val viewModel = koinViewModel<SingleViewModel<TransactionDetailsInteractor>>(
        qualifier = TypeQualifier(TransactionDetailsInteractor::class),
        parameters = parameters,
    )
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle so a new owner gets its own observer; onDispose removes it so the old
    // lifecycle keeps no reference to the interactor.
    DisposableEffect(lifecycle) {
        // Every event is forwarded, including the catch-up events sent when the observer is added.
        val observer = LifecycleEventObserver { _, event ->
            interactor.handleLifecycleEvent(event)
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    TransactionDetailsScreen(
        interactor = interactor,
        sid = sid,
        onNavigateUp = onNavigateUp,
        onNavigateToCancelStatus = onNavigateToCancelStatus,
        navigateTo = navigateTo,
        onNavigateToGamePlaySummary = onNavigateToGamePlaySummary,
        modifier = modifier,
    )
}
