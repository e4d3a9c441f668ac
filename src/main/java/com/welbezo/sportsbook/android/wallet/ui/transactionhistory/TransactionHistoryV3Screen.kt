package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.miscellaneous.CircleWithText
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.viewmodels.Use
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.transactionhistory.TransactionHistoryClientAction
import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor
import com.welbezo.shared.transactions.model.TransactionGroupViewData
import com.welbezo.shared.ui.WalletCashBalanceCard
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.R
import kotlinx.coroutines.launch

/**
 * The transaction history of the interactor: a top bar that closes the screen, the wallet balance
 * card, the transaction list and, over them, the details sheet of the tapped transaction. The
 * interactor's actions lead to the callbacks: deposit and withdraw open their flows, a transaction
 * opens its details, Close goes up.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransactionHistoryScreen(
    interactor: TransactionHistoryInteractor,
    onNavigateUp: () -> Unit,
    onOpenDeposit: (Any) -> Unit,
    onOpenWithdraw: () -> Unit,
    onNavigateToGamePlaySummary: (Any) -> Unit,
    navigateTo: (Any) -> Unit,
    onNavigateToCancelStatus: (Any) -> Unit,
    onNavigateToRGHistory: () -> Unit,
) {
    val viewState by remember(interactor) { interactor.screenViewData }.collectAsState()
    // Saveable, so the open details keep their transaction across configuration changes.
    val detailTransactionId: MutableState<String?> = rememberSaveable { mutableStateOf(null) }
    val isFilterOpen: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    // The sheet moves only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    // Close reports CloseClicked, then the client close (TransactionHistoryActions kind 0).
    val onClose = remember(interactor) { TransactionHistoryActions(interactor, 0) }
    val onInput = remember(interactor) { TransactionItemSelectedHandler(interactor) }
    // Clears the details and tells the interactor (FilterPanelActions kind 0).
    val onCloseDetail = remember(interactor, detailTransactionId) { FilterPanelActions(interactor, detailTransactionId, 0) }
    // Closing or applying the filters resets the filter flag first (FilterPanelActions kinds 1, 2).
    val onCloseFilter = remember(interactor, isFilterOpen) { FilterPanelActions(interactor, isFilterOpen, 1) }
    val onApplyFilter = remember(interactor, isFilterOpen) { FilterPanelActions(interactor, isFilterOpen, 2) }
    val hideSheet: () -> Unit = { scope.launch { sheetState.hide() } }
    BackHandler { onClose() }

    // Once the sheet is hidden, by a swipe or by the interactor, its details are closed.
    LaunchedEffect(sheetState.currentValue) {
        if (!sheetState.isVisible && detailTransactionId.value != null) onCloseDetail()
        if (!sheetState.isVisible && isFilterOpen.value) onCloseFilter()
    }
    LaunchedEffect(interactor) {
        interactor.actionEvents.collect { action ->
            when (action) {
                TransactionHistoryClientAction.NoAction -> Unit
                TransactionHistoryClientAction.Close -> onNavigateUp()
                TransactionHistoryClientAction.GoToDeposit -> onOpenDeposit(DepositInitiation.TRANSACTION_CARD)
                TransactionHistoryClientAction.GoToWithdraw -> onOpenWithdraw()
                is TransactionHistoryClientAction.GoToTransactionDetail -> {
                    // The details are set before show(), so the sheet opens with them.
                    detailTransactionId.value = action.parentId
                    sheetState.show()
                }
                TransactionHistoryClientAction.GoToFilter -> {
                    detailTransactionId.value = null
                    isFilterOpen.value = true
                    sheetState.show()
                }
                TransactionHistoryClientAction.CloseBottomSheet -> sheetState.hide()
            }
        }
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            val sid = detailTransactionId.value
            if (isFilterOpen.value) {
                TransactionHistoryFilterSheet(onDismiss = { onCloseFilter(); hideSheet() }, onApply = { onApplyFilter() }, onClose = hideSheet)
            } else if (sid != null) {
                TransactionDetailsScreen(
                    sid = sid,
                    onNavigateToGamePlaySummary = onNavigateToGamePlaySummary,
                    navigateTo = navigateTo,
                    onNavigateToCancelStatus = onNavigateToCancelStatus,
                    onNavigateUp = hideSheet,
                )
            } else {
                // A sheet needs some content to measure while it is hidden.
                Spacer(Modifier.height(1.dp))
            }
        },
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.transactions)) },
                    navigationIcon = {
                        IconButton(onClick = { onClose() }) { Image(Chevron.Left, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            CommonViewStateScreen(modifier = Modifier.fillMaxSize().padding(padding), viewState = viewState) { data ->
                Column(Modifier.fillMaxSize().padding(horizontal = dimensionResource(R.dimen.large_margin))) {
                    WalletCashBalanceCard(data.walletBalance, onAction = onInput, modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp))
                    // The header with the filter entry shows only while the interactor's filter flag is on.
                    if (interactor.transactionHistoryFilterEnabled) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(R.dimen.default_margin)),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            CommonTextItemComponent(data.transactionsSubtitle)
                            Row(
                                modifier = Modifier.clickable { TransactionHistoryActions(interactor, 1)() },
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                CommonTextItemComponent(data.filterTitle)
                                // A count of one or more replaces the filter icon with a numbered badge.
                                if (data.filtersCount > 0) {
                                    CircleWithText(text = "${data.filtersCount}")
                                } else {
                                    IconView(IconViewData.Local(CommonIcon.FILTER, IconDimensions(16.0)))
                                }
                            }
                        }
                    }
                    TransactionHistoryList(
                        viewData = data.transactionHistory,
                        emptyState = data.emptyFilteredResultsViewData,
                        onAction = { input -> onInput(input as TransactionHistoryClientInput) },
                        onNavigateToRGHistory = onNavigateToRGHistory,
                    )
                }
            }
        }
    }
}

/**
 * The rows of one transaction group. A tap on a row with a sid opens its details. When the last
 * row is visible, the next page is asked for once (its index goes into loadedPageIndices), unless
 * a page is loading, the group is the last one or its page failed; onLoadingChange(true) marks the
 * load, and the list's effects clear it.
 */
internal fun LazyListScope.transactionHistoryListItems(
    viewData: TransactionGroupViewData,
    onAction: (Any) -> Any,
    isLoading: Boolean,
    onLoadingChange: (Boolean) -> Unit,
    loadedPageIndices: MutableList<Int>,
    lastVisibleItemIndex: Int,
) {
    val onClick = TransactionClickHandler { input -> onAction(input) }
    items(viewData.items) { item ->
        TransactionHistoryRow(item, onClick)
    }
    if (isLoading) {
        item { with(TransactionHistoryItemContent.LOADING_INDICATOR) { Content() } }
    }
    item {
        LaunchedEffect(lastVisibleItemIndex, viewData.nextPage, isLoading) {
            val nextPage = viewData.nextPage ?: return@LaunchedEffect
            val atEnd = lastVisibleItemIndex >= viewData.items.size - 1
            if (atEnd && !isLoading && viewData.last != true && !viewData.hasPaginationError && nextPage !in loadedPageIndices) {
                loadedPageIndices.add(nextPage)
                onLoadingChange(true)
                onAction(TransactionHistoryClientInput.LoadNextPage(nextPage))
            }
        }
    }
}

/**
 * The filter sheet: the filter interactor's sort and filter sections with Clear and Apply. Its
 * filter data is loaded when it opens. onDismiss runs when the filter interactor closes, onApply
 * when it applies, then onClose closes the sheet.
 */
@Composable
private fun TransactionHistoryFilterSheet(onDismiss: () -> Unit, onApply: () -> Unit, onClose: () -> Unit) {
    Use<TransactionHistoryFilterInteractor> {
        val filterInteractor = this
        LoadFilterDataEffect(filterInteractor)
        val filterState by remember(filterInteractor) { filterInteractor.screenViewData }.collectAsState()
        CommonViewStateScreen(viewState = filterState) { viewData ->
            TransactionHistoryFilterContent(
                viewData = viewData,
                interactor = filterInteractor,
                onDismiss = onDismiss,
                onApply = onApply,
                onReset = onClose,
                padding = dimensionResource(R.dimen.large_margin),
            )
        }
    }
}
