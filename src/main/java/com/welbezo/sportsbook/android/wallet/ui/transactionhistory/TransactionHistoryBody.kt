/*
 * Draws the wallet's transaction history and hands its transaction details to a shared details
 * screen. TransactionDetailsSheet retypes its string callbacks to the value types the details
 * screen's navigation takes. TransactionHistoryBody stacks a top bar, the balance card, the paged
 * list and the responsible gaming entry. It keeps one piece of state, the failed page number,
 * which the list writes and PaginationErrorEffect reads. TransactionHistoryRow draws each list row
 * with the same card sizes as TransactionRow, but without its padding.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.TransactionGroupViewData
import com.welbezo.shared.ui.WalletCashBalanceCard
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.withdrawal.WithdrawalInitiation
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.common.ui.ErrorScreen
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.textSecondary
import com.welbezo.sportsbook.android.wallet.ui.components.PaginationErrorEffect
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionItemCard
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionItemDivider
import androidx.compose.foundation.Image

/**
 * The transaction details sheet of the history screen: the activity-scoped details screen (the
 * one TransactionHistoryScreen loads through WalletViewModel). Its callbacks are typed by what
 * the history route's callers pass; the navigation handlers behind them take the values the
 * detail actions carry.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TransactionDetailsSheet(
    onNavigateToGamePlaySummary: (String) -> Unit,
    navigateTo: (String) -> Unit,
    onNavigateToCancelStatus: (String) -> Unit,
) {
    // The casts change only the static function types, and the same lambdas are passed on, so each
    // caller's lambda gets whatever value the details screen's action carries.
    TransactionDetailsScreen(
        onNavigateToGamePlaySummary = onNavigateToGamePlaySummary as (CasinoGameHistoryParams) -> Unit,
        navigateTo = navigateTo as (NavigationPath) -> Unit,
        onNavigateToCancelStatus = onNavigateToCancelStatus as (CancelTransactionStatusScreenPayloadData) -> Unit,
    )
}

/**
 * The history screen's content: a top bar with the up button, the wallet balance card, the
 * transaction list and the responsible gaming entry. A tap on a transaction stages it (its
 * clickedAction) and loads its details.
 * A failed page is reported through onPaginationError with its page number; a failed list
 * offers a retry that reinitializes the list.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TransactionHistoryBody(
    onNavigateUp: () -> Unit,
    horizontalPadding: Dp,
    walletBalanceViewState: ViewState<*, *>,
    listState: LazyListState,
    historyListViewState: ViewState<*, *>,
    onPaginationError: (Int) -> Unit,
    onReinitializeList: () -> Unit,
    onOpenDeposit: (DepositInitiation) -> Unit,
    onOpenWithdraw: (WithdrawalInitiation) -> Unit,
    onTransactionClicked: () -> Unit,
    onNavigateToRGHistory: () -> Unit,
) {
    // -1 means there is no page whose loading failed.
    val paginationErrorPage = remember { mutableStateOf(-1) }
    // The effect is keyed on the page value, so each change of the failed page starts it again,
    // and it receives the state holder itself rather than a copy of the number.
    LaunchedEffect(paginationErrorPage.value) {
        PaginationErrorEffect(onPaginationError, paginationErrorPage)
    }
    // The outer column fills the screen, so the inner column's weight(1f) gives it all the height
    // the top bar leaves.
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.transactions)) },
            navigationIcon = {
                IconButton(onClick = onNavigateUp) { Image(Chevron.Left, contentDescription = null) }
            },
        )
        Column(Modifier.weight(1f).padding(horizontal = horizontalPadding)) {
            // Both view states arrive star-projected and are cast here to the types each section
            // renders; the balance card appears only once its state holds a card.
            CommonViewStateScreen(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                viewState = walletBalanceViewState as ViewState<WalletCardViewData<AccountDetailsV2ClientInput>, Any?>,
            ) { card ->
                WalletCashBalanceCard(card, onAction = { action ->
                    when (action) {
                        // Deposits opened from this card are tagged TRANSACTION_CARD, while
                        // withdrawals are tagged ACCOUNT_ACTIVITY; any other card input is
                        // ignored.
                        AccountDetailsV2ClientInput.WalletDepositClicked -> onOpenDeposit(DepositInitiation.TRANSACTION_CARD)
                        AccountDetailsV2ClientInput.WalletWithdrawClicked -> onOpenWithdraw(WithdrawalInitiation.ACCOUNT_ACTIVITY)
                        else -> Unit
                    }
                })
            }
            // The list takes weight(1f), so it fills the space between the balance card and the
            // responsible gaming entry; a failed list shows ErrorScreen, whose retry calls
            // onReinitializeList.
            CommonViewStateScreen(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                viewState = historyListViewState as ViewState<TransactionGroupViewData, Any?>,
                errorContent = { ErrorScreen(onRetry = onReinitializeList) },
            ) { group ->
                LaunchedEffect(group.hasPaginationError, group.nextPage) {
                    // For example, an error with nextPage 3 stores 3; an error with a null
                    // nextPage, or no error at all, stores -1. Both are keys, so a new page number
                    // with the error still set is stored too.
                    paginationErrorPage.value = if (group.hasPaginationError) group.nextPage ?: -1 else -1
                }
                LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                    // Each row's tap runs the item's clickedAction before onTransactionClicked, so
                    // the transaction is staged before its details are loaded.
                    items(group.items) { item ->
                        TransactionHistoryRow(item) { it.clickedAction(); onTransactionClicked() }
                        // A divider follows every row, the last one included.
                        TransactionItemDivider()
                    }
                    // A 16dp spacer after the last row keeps it clear of the entry below the list.
                    item { Spacer(Modifier.height(16.dp)) }
                }
            }
            // The entry sits outside the LazyColumn, so it stays in view however far the list
            // scrolls.
            ResponsibleGamingEntry(onNavigateToRGHistory)
        }
    }
}

/** One transaction row: the built TransactionItemCard; a tap hands the item to onClick. */
@Composable
fun TransactionHistoryRow(item: SimpleTransactionItemViewData, onClick: (SimpleTransactionItemViewData) -> Unit) {
    // Without padding of its own, the row spans the list's width, and the list's horizontalPadding
    // is the only inset.
    BoxWithConstraints {
        TransactionItemCard(
            cardHeight = 12.dp,
            onClick = onClick,
            item = item,
            bottomPadding = 4.dp,
            textSize = 14f,
            titleStyle = AppTypography.baseTextStyle,
            buttonSize = 16.dp,
            subtitleColor = MaterialTheme.colors.textSecondary,
            subtitleStyle = AppTypography.captionStyle,
        )
    }
}
