/*
 * Wraps the transaction history content in a full-screen Scaffold whose top bar calls onClose,
 * with padding kept clear of the navigation bar. The function is an extension on
 * WalletLauncherScope, and that same receiver is passed down as walletScope and given to
 * refreshWallet. refreshWallet casts it to WalletSheetController and hides the sheet.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.welbezo.shared.core.ViewState
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction
import com.welbezo.sportsbook.android.bottomnav.screens.wallet.WalletLauncherScope
import kotlinx.coroutines.launch

@Composable
internal fun WalletLauncherScope.TransactionHistoryModalContent(
    onClose: () -> Unit,
    horizontalPadding: Dp,
    viewState: ViewState,
    listState: LazyListState,
    summaryViewState: ViewState,
    limitsState: LimitsLaunchFunction,
    onLimitsClick: () -> Unit,
    onItemClick: (index: Int) -> Unit,
    onFilterChange: (filter: Int) -> Unit,
    onDepositClick: () -> Unit,
    onResponsibleGamingClick: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Each call launches a new coroutine, so repeated refreshes can start refreshWallet calls that
    // overlap.
    val onRefresh: () -> Unit = {
        coroutineScope.launch {
            refreshWallet(this@TransactionHistoryModalContent)
        }
    }
    // The contentPadding lambda parameter accounts for the top bar and is forwarded so the column
    // starts below the bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        topBar = {
            TransactionHistoryTopBar(onClose)
        },
    ) { contentPadding ->
        TransactionHistoryContent(
            contentPadding = contentPadding,
            horizontalPadding = horizontalPadding,
            viewState = viewState,
            listState = listState,
            summaryViewState = summaryViewState,
            limitsState = limitsState,
            onLimitsClick = onLimitsClick,
            onItemClick = onItemClick,
            onFilterChange = onFilterChange,
            onRefresh = onRefresh,
            onDepositClick = onDepositClick,
            walletScope = this@TransactionHistoryModalContent,
            onResponsibleGamingClick = onResponsibleGamingClick,
        )
    }
}
