/*
 * Renders the transaction history filter screen inside a full-size Box: a padded lazy list of
 * filter sections, with a bottom-aligned row of two equal-width buttons (clear and apply) drawn
 * over it. Button clicks go to the interactor through TransactionHistoryFilterActions. The
 * interactor's actionEvents flow is collected in an effect, and each event is routed to the
 * dismiss, apply or reset callback. Events therefore travel from the buttons to the interactor and
 * back to the caller, not straight to the callbacks.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.transactionhistory.model.TransactionHistoryFilterViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent

/**
 * The padding value is used for the list's horizontal inset, its vertical content padding, and the
 * button row's side and bottom insets.
 */
@Composable
fun TransactionHistoryFilterContent(
    viewData: TransactionHistoryFilterViewData,
    interactor: TransactionHistoryFilterInteractor,
    onDismiss: () -> Unit,
    onApply: () -> Unit,
    onReset: () -> Unit,
    padding: Dp
) {
    // Box stacks its children in order, so the Row is drawn above the list rather than below it in
    // the layout.
    Box(modifier = Modifier.fillMaxSize()) {
        // Layer 1 — Scrollable filter content (background)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = padding, vertical = 0.dp),
            contentPadding = PaddingValues(vertical = padding)
        ) {
            // The section adds its items directly into the LazyColumn's scope.
            TransactionHistoryFilterSection(viewData, interactor)
        }

        // Layer 2 — Fixed action buttons (always visible at bottom)
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = padding, end = padding, bottom = padding)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(Margins.mediumMargin.margin)
        ) {
            // Each click builds a new TransactionHistoryFilterActions with kind 0 and invokes it
            // at once.
            com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent(
                item = viewData.clearButton.button,
                modifier = Modifier.weight(1f).fillMaxWidth(1f),
                onClick = { TransactionHistoryFilterActions(interactor, 0)() }
            )
            // The same pattern with kind 1, tied to the apply button's view data.
            com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent(
                item = viewData.applyButton.button,
                modifier = Modifier.weight(1f).fillMaxWidth(1f),
                onClick = { TransactionHistoryFilterActions(interactor, 1)() }
            )
        }
    }

    // Reacts to the interactor's actions for as long as this interactor is shown
    LaunchedEffect(interactor) {
        // The collector captures onDismiss, onApply and onReset when the effect starts. The effect
        // is keyed only on interactor, so new callback lambdas passed with the same interactor are
        // not picked up.
        val collector = TransactionHistoryFilterActionsCollector(interactor, onDismiss, onApply, onReset)
        // collect suspends until the effect is cancelled, which happens when the interactor
        // changes or the composable leaves composition.
        interactor.actionEvents.collect { collector(it) }
    }
}
