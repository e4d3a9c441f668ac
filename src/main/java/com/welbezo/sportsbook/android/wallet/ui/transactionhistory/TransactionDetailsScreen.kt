/*
 * Shows one transaction's details and turns its interactor's events into navigation. The first
 * overload gets a view model from Koin with sid as its parameter, forwards start, resume and stop
 * of the host lifecycle to its interactor, and hands that interactor to the second overload. The
 * second sends a load for sid, renders the interactor's screen view data and sends the content's
 * inputs back through the handler. Action events from the interactor come back on a separate flow
 * and are mapped to the navigation callbacks.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import com.welbezo.shared.transactionhistory.TransactionDetailsClientAction
import com.welbezo.shared.transactionhistory.TransactionDetailsClientInput
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.R
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.transactionhistory.TransactionDetailsInteractor
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Used where only the sid is known, so the interactor is resolved here and the other overload does
 * the work.
 */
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
    // Koin receives the parameters as a lambda, and spreading the array makes sid the only
    // definition parameter.
    val parameters = remember(parameterValues) { { parametersOf(*parameterValues) } }
    // The view model is keyed by the interactor type so each interactor gets its own instance
    val viewModel = koinViewModel<SingleViewModel<TransactionDetailsInteractor>>(
        qualifier = TypeQualifier(TransactionDetailsInteractor::class),
        parameters = parameters,
    )
    // The lifecycle observer and the content below share this one interactor.
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new lifecycle owner removes the old observer and adds a fresh
    // one.
    DisposableEffect(lifecycle) {
        // Start, resume and stop are forwarded, including the catch-up events sent when the
        // observer is added.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> interactor.start()
                Lifecycle.Event.ON_RESUME -> interactor.onResume()
                // Pause, create and destroy fall to the else branch, so stop is the last call sent
                // from here; disposing only detaches the observer and sends no stop.
                Lifecycle.Event.ON_STOP -> interactor.stop()
                else -> Unit
            }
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

/**
 * The details of one transaction from its interactor: loads the transaction for sid, shows the
 * interactor's view state and routes its actions to the callbacks (Close goes up). The callbacks
 * take the values the actions carry.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TransactionDetailsScreen(
    interactor: TransactionDetailsInteractor,
    sid: String,
    onNavigateUp: () -> Unit,
    onNavigateToCancelStatus: (String) -> Unit,
    navigateTo: (String) -> Unit,
    onNavigateToGamePlaySummary: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Runs before the view state is collected, so the load is set up for this sid first.
    LaunchedEffect(sid, interactor) {
        // A new sid or interactor cancels this effect and sends a fresh load.
        interactor.handler.handleAction(TransactionDetailsClientInput.LoadTransaction(sid))
    }
    val margin = dimensionResource(R.dimen.large_margin)
    // The flow is looked up once and kept across recompositions, and collectAsState without an
    // initial value needs it to be a StateFlow.
    val state by remember { interactor.screenViewData }.collectAsState()
    CommonViewStateScreen(viewState = state) { data ->
        TransactionDetailContent(V2(data), data.detailViewData, data.stepsViewState, modifier, margin) { input ->
            // The screen's input, as the interactor's handler takes it.
            interactor.handler.handleAction(
                when (input) {
                    // The when is used as a value, so every input kind must be mapped; cancel
                    // carries the gateway while confirm carries the method.
                    TransactionDetailActionInput.None -> TransactionDetailsClientInput.None
                    is TransactionDetailActionInput.CancelTransaction ->
                        TransactionDetailsClientInput.CancelTransaction(input.externalId, input.gateway)
                    is TransactionDetailActionInput.ConfirmCancelTransaction ->
                        TransactionDetailsClientInput.ConfirmCancelTransaction(input.externalId, input.method)
                    is TransactionDetailActionInput.GamePlaySummaryClick ->
                        TransactionDetailsClientInput.GamePlaySummaryClick(input.casinoGameHistoryParams)
                }
            )
        }
    }
    LaunchedEffect(interactor) {
        // Collection suspends for as long as the effect lives and handles each event in order; a
        // new interactor restarts it.
        interactor.actionEvents.collect { action ->
            when (action) {
                // NoAction is consumed with no navigation.
                TransactionDetailsClientAction.NoAction -> Unit
                TransactionDetailsClientAction.Close -> onNavigateUp()
                is TransactionDetailsClientAction.Navigate -> (navigateTo as (Any?) -> Unit)(action.path)
                is TransactionDetailsClientAction.GoToStatusScreen -> (onNavigateToCancelStatus as (Any?) -> Unit)(action.payload)
                is TransactionDetailsClientAction.GamePlaySummaryClick ->
                    (onNavigateToGamePlaySummary as (Any?) -> Unit)(action.casinoGameHistoryParams)
            }
        }
    }
}
