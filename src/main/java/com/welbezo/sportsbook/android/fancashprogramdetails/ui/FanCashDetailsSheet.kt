/*
 * Shows the FanCash program details in a box set to the given screen height. It picks between the
 * loaded list and a spinner using the view model's details flow and the loading flags the caller
 * owns.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsSuccess
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel

/**
 * The FanCash details bottom sheet, as tall as the screen: the FanCash program details once they
 * have loaded, a spinner while the first transactions load.
 */
@Composable
fun FanCashDetailsSheet(
    fanCashViewModel: FanCashDetailsViewModel,
    screenState: State<*>,
    isTransactionsLoading: MutableState<Boolean>,
    isFirstTransactionsLoad: MutableState<Boolean>,
    screenHeightDp: Int,
    navController: NavHostController,
    onNavigateUp: () -> Unit,
) {
    // collectAsState recomposes the sheet each time the details flow emits.
    val details by fanCashViewModel.details.collectAsState()
    Box(Modifier.fillMaxWidth().height(screenHeightDp.dp)) {
        // Copied to a local because a delegated property can't be smart cast, and the check below
        // needs the cast to FanCashDetailsSuccess.
        val loaded = details
        if (loaded is FanCashDetailsSuccess) {
            LazyColumn(content = ProgramDetailsLazyColumn(loaded, 24f, 16f, 8f, onNavigateUp))
        } else if (isTransactionsLoading.value && isFirstTransactionsLoad.value) {
            // Both flags must be true, so a later reload with isFirstTransactionsLoad false shows
            // no spinner. When the details are neither loaded nor loading, the box stays empty.
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
