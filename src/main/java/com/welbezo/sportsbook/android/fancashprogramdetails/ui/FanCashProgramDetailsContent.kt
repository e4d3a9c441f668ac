/*
 * Composable wrapper that shows the FanCash program details screen by passing the navigation
 * controller, view model, padding, bottom sheet state and parent coroutine scope straight through
 * to FanCashPullRefreshContent.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun FanCashProgramDetailsContent(
    navController: NavController,
    viewModel: FanCashTransactionsViewModel,
    isEnabled: Boolean,
    browseFCBottomSheetState: BottomSheetScaffoldState,
    parentCoroutineScope: CoroutineScope,
    title: State<String?>,
    paddingValues: PaddingValues,
) {
    // Reading title.value here makes this composable read the State during composition, so it
    // recomposes when the title changes; isEnabled becomes the pull-refresh switch.
    FanCashPullRefreshContent(
        navController = navController,
        contentPadding = paddingValues,
        viewModel = viewModel,
        title = title.value,
        isPullRefreshEnabled = isEnabled,
        browseFCBottomSheetState = browseFCBottomSheetState,
        parentCoroutineScope = parentCoroutineScope,
    )
}
