/*
 * Renders the interactor as a screen by collecting its screenViewData into a view state and
 * handing loaded data to FanCashActivityScreenContent, with item selections routed back to the
 * interactor through ItemSelectedFunction. It also builds a suspend handler that sends client
 * actions through FanCashActionHandler to the navigation callbacks.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.cards.creator.collectViewState
import com.welbezo.shared.transactions.FanCashActivityClientAction
import com.welbezo.shared.transactions.FanCashActivityInteractor
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel

/** The screen that shows details about the user's fan cash activity */
@Composable
operator fun FanCashActivityInteractor.invoke(
    onNavigateUp: () -> Unit,
    onNavigateToTransactionDetails: (parentId: String) -> Unit,
    viewModel: FanCashTransactionsViewModel,
    modifier: Modifier
) {
    // The block passed here calls backPressed on the interactor.
    androidx.versionedparcelable.a.b {
        backPressed()
    }
    // screenViewData is remembered, so recompositions keep collecting the same source rather than
    // re-reading it.
    val viewState = collectViewState(remember { screenViewData })
    CommonViewStateScreen(viewState = viewState) { viewData ->
        FanCashActivityScreenContent(
            viewData,
            viewModel,
            ItemSelectedFunction(this@invoke),
            modifier = modifier
        )
    }
    // Keyed on both navigation callbacks, so the handler keeps its identity across recompositions
    // and is rebuilt only when either callback changes.
    val remembered = remember<suspend (FanCashActivityClientAction) -> Unit>(onNavigateUp, onNavigateToTransactionDetails) {
        { action: FanCashActivityClientAction ->
            FanCashActionHandler(
                action,
                onNavigateUp,
                onNavigateToTransactionDetails
            )
        }
    }

    androidx.work.impl.u.N(this, remembered)
}
