/*
 * Lays out the FanCash program screen as a Scaffold. Its top bar is FanCashProgramTopBar and its
 * body is a FanCashProgramContent built from the same inputs. Both receive the same itemSelected
 * callback, so top-bar actions and body actions reach the caller through one channel.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel

@Composable
fun BoxScope.FanCashBackgroundBox(
    endOfListState: State<Boolean>,
    viewData: FanCashActivityViewData,
    viewModel: FanCashTransactionsViewModel,
    itemSelected: (FanCashActivityClientInput) -> Unit,
    tieredLoyaltyEnabled: Boolean,
    isLoading: Boolean,
) {
    // The content lambda passes contentPadding to FanCashProgramContent.invoke, which pads its
    // root Box with it so the body starts below the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            FanCashProgramTopBar(
                viewData = viewData,
                itemSelected = itemSelected
            )
        }
    ) { contentPadding ->
        FanCashProgramContent(
            endOfListState = endOfListState,
            viewData = viewData,
            viewModel = viewModel,
            itemSelected = itemSelected,
            tieredLoyaltyEnabled = tieredLoyaltyEnabled,
            isLoading = isLoading
        ).invoke(contentPadding)
    }
}
