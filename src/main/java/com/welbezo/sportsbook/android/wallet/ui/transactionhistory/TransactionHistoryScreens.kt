/*
 * Builds the Compose screens for transaction history. TransactionHistoryRoute gets a
 * TransactionHistoryInteractor through Use and passes it, with every navigation callback, to
 * TransactionHistoryScreen. TransactionHistoryList shows either an empty-filter message or a lazy
 * list whose rows come from transactionHistoryListItems. It keeps a loading flag and a list of
 * loaded page indices in remembered state, and the row builder both reads and changes them. User
 * input from the empty message and the list goes out through the shared onAction callback, and
 * ResponsibleGamingEntry sits below both.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor
import com.welbezo.shared.transactionhistory.model.EmptyFilteredResultsViewData
import com.welbezo.shared.transactions.model.TransactionGroupViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.viewmodels.Use
import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionItemDivider

@Composable
fun TransactionHistoryRoute(
    onNavigateUp: () -> Unit,
    onOpenDeposit: (Any) -> Unit,
    onNavigateToGamePlaySummary: (Any) -> Unit,
    onNavigateToCancelStatus: (Any) -> Unit,
    onOpenWithdraw: () -> Unit,
    navigateTo: (Any) -> Unit,
    onNavigateToRGHistory: () -> Unit,
) {
    // Inside the Use block the receiver is the resolved interactor. It is named here so it can be
    // passed on explicitly.
    Use<TransactionHistoryInteractor> { val interactor = this
        TransactionHistoryScreen(
            interactor = interactor,
            onNavigateUp = onNavigateUp,
            onOpenDeposit = onOpenDeposit,
            onOpenWithdraw = onOpenWithdraw,
            onNavigateToGamePlaySummary = onNavigateToGamePlaySummary,
            navigateTo = navigateTo,
            onNavigateToCancelStatus = onNavigateToCancelStatus,
            onNavigateToRGHistory = onNavigateToRGHistory,
        )
    }
}

@Composable
fun TransactionHistoryList(
    viewData: TransactionGroupViewData,
    emptyState: EmptyFilteredResultsViewData?,
    onAction: (Any) -> Any,
    onNavigateToRGHistory: () -> Unit,
) {
    val state = rememberLazyListState()
    // This list is remembered across recompositions and starts with 0, so the first page counts as
    // loaded before any scrolling. The row builder receives this same mutable list.
    val loadedPageIndices = remember { mutableStateListOf(0) }
    var isLoading by remember {
        mutableStateOf(false)
    }

    // A new page, a pagination error or the last page ends the loading state.
    LaunchedEffect(viewData.items.size) {
        // The effect is keyed on the item count, so it reruns only when the count changes, for
        // example from 20 to 40 after a page arrives. A reload that leaves the count at 20 does
        // not reset the flag here.
        isLoading = false
    }
    LaunchedEffect(viewData.hasPaginationError) {
        // The value is compared with true, so false or a missing value leaves the flag unchanged.
        // The effect reruns only when the error value itself changes.
        if (viewData.hasPaginationError == true) {
            isLoading = false
        }
    }
    LaunchedEffect(viewData.last) {
        if (viewData.last == true) {
            isLoading = false
        }
    }

    // snapshotFlow re-reads the layout when it changes and emits the index of the last visible
    // row, or 0 when no rows are laid out. collectAsState turns this into state that starts at 0,
    // so the list recomposes when that index changes.
    val lastVisibleItemIndex by snapshotFlow {
        state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    }.collectAsState(initial = 0)

    Column {
        TransactionItemDivider()
        Box(modifier = Modifier.weight(1.0f).fillMaxWidth()) {
            // let returns the Unit from EmptyFilteredResults, which is never null. The elvis
            // branch, and so the LazyColumn, runs only when emptyState is null.
            emptyState?.let {
                EmptyFilteredResults(it, onAction = onAction)
            } ?: LazyColumn(
                modifier = Modifier.fillMaxWidth().testTag("transaction history list"),
                state = state,
            ) {
                // The builder gets the current loading flag, a setter for it, the shared page list
                // and the last visible index. Because of the fallback, an empty layout reports
                // index 0, just like the top of the list.
                transactionHistoryListItems(
                    viewData = viewData,
                    onAction = onAction,
                    isLoading = isLoading,
                    onLoadingChange = { isLoading = it },
                    loadedPageIndices = loadedPageIndices,
                    lastVisibleItemIndex = lastVisibleItemIndex,
                )
            }
        }
        // This entry sits outside the weighted Box, so it keeps its own height at the bottom while
        // the list or empty message takes the rest.
        ResponsibleGamingEntry(onNavigateToRGHistory)
    }
}

@Composable
fun EmptyFilteredResults(
    viewData: EmptyFilteredResultsViewData,
    onAction: (Any) -> Any,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 0.4 and 0.6 weights split the spare height 40/60. With 100dp spare, 40dp goes above
        // the text and 60dp below, so the block sits a little above centre.
        Spacer(modifier = Modifier.weight(0.4f))
        CommonTextItemComponent(
            data = viewData.title,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = dimensionResource(R.dimen.medium_margin),
                    ),
            textAlign = TextAlign.Center,
        )
        CommonTextItemComponent(
            data = viewData.subtitle,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = dimensionResource(R.dimen.mid_large_margin),
                    ),
            textAlign = TextAlign.Center,
        )
        // A click sends FilterClicked through onAction, and whatever onAction returns is ignored.
        CommonButtonViewDataComponent(
            item = viewData.updateFiltersButton,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onAction.invoke(TransactionHistoryClientInput.FilterClicked)
            },
        )
        Spacer(modifier = Modifier.weight(0.6f))
    }
}

@Composable
fun ResponsibleGamingEntry(
    onClick: () -> Unit,
) {
    // The row is always laid out with its 12dp vertical padding, even when the flag hides its
    // content, so 24dp of height stays reserved.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isFeatureFlagEnabled { it.limitsHistoryEnabled }) {
            CommonTextGroupComponent(
                data =
                    stringResource(id = R.string.responsible_gaming_activity).asTextGroupViewData(
                        startIcon =
                            IconViewData.Local(
                                CommonIcon.RG_LOGO,
                                IconDimensions(16.0),
                            ),
                        endIcon =
                            IconViewData.Local(
                                CommonIcon.RIGHT_ARROW,
                                IconDimensions(16.0),
                            ),
                        typography = Typography.P3_SemiBold,
                    ),
                modifier =
                    Modifier.clickable {
                        onClick()
                    },
            )
        }
    }
}
