/*
 * Renders the FanCash details screen: a header with the balance, a convert button that expands a
 * bottom sheet, and then either a paged list of transactions or an explanatory screen when the
 * balance parses to zero. FanCashScreen turns FanCashData into a balance string, starts the
 * transactions provider and the FanCash refresh, and passes the balance and a zero flag down to
 * FanCashPullRefreshContent. That content wraps everything in pull-to-refresh, driven by the view
 * model's isRefreshing flow. TransactionsContent lists the items and asks for the next page once
 * the last row is on screen. Each transaction row resolves an activity-scoped WalletViewModel to
 * handle taps.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancash.FanCashData
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionScreenData
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.utils.resize
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.ConvertFanCashScreen
import com.welbezo.sportsbook.android.theme.displayFontFamily
import com.welbezo.sportsbook.android.theme.linkColor
import com.welbezo.sportsbook.android.theme.linkTextStyle
import com.welbezo.sportsbook.android.theme.secondaryTextColor
import com.welbezo.sportsbook.android.theme.titleTextStyle
import com.welbezo.sportsbook.android.utils.parseCurrency
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import com.welbezo.sportsbook.android.whatIsFanCash.ui.WhatIsFanCashScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

// Layout constants
val rowHeight = 88.dp
val horizontalPadding = 16.dp
val smallSpacing = 5.dp
/**
 * Top gap inside TransactionsHeader, whose total height is rowHeight, so 88 - 41 leaves 47dp for
 * the title row.
 */
val mediumSpacing = 41.dp
/**
 * Used both below the balance and above WhatIsFanCashScreen when the balance is zero.
 */
val largeSpacing = 64.dp

/**
 * Entry composable; only the balance string and its zero flag are derived here, and everything
 * else is forwarded unchanged to the pull-refresh content.
 */
@Composable
fun FanCashScreen(
    whatIsFanCashViewModel: FanCashTransactionsViewModel,
    fanCashData: FanCashData,
    navController: NavController,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    coroutineScope: CoroutineScope,
    onNavigateUp: () -> Unit,
) {
    // Restarts the transactions feed and refreshes the balance whenever new data arrives
    val fcBalance by remember(fanCashData) {
        // These calls run inside the remember calculation, so they execute during composition on
        // first entry and then only when fanCashData stops being equal to the previous key;
        // recompositions with equal data skip them.
        whatIsFanCashViewModel.transactionsProvider.start()
        whatIsFanCashViewModel.transactionsProvider.initialize()
        whatIsFanCashViewModel.transactionsProvider.refresh()
        whatIsFanCashViewModel.fanCashInteractor.value.refresh()
        // Any FanCashData other than Available, or a null balance, yields an empty string through
        // orEmpty.
        derivedStateOf { (fanCashData as? FanCashData.Available)?.balance.orEmpty() }
    }
    // This one flag both disables the convert button and swaps the transactions list for
    // WhatIsFanCashScreen.
    val hasZeroEzCashBalance = fcBalance.parseCurrency() == 0.0

    CommonBackgroundBoxComponent(
        screenBackground = ScreenBackground.FANCASH_TRANSACTIONS,
    ) {
        // Scaffold and app bar are transparent with zero elevation so the FANCASH_TRANSACTIONS
        // background from the enclosing box shows through.
        Scaffold(
            backgroundColor = Color.Transparent,
            contentColor = Color.Transparent,
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onNavigateUp) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp
                )
            }
        ) { paddingValues ->
            FanCashPullRefreshContent(
                navController = navController,
                paddingValues = paddingValues,
                viewModel = whatIsFanCashViewModel,
                fanCashBalance = fcBalance,
                isZeroBalance = hasZeroEzCashBalance,
                bottomSheetScaffoldState = bottomSheetScaffoldState,
                coroutineScope = coroutineScope,
            )
        }
    }
}

@Composable
private fun LoadingSpinner(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth()) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(resize(20f).dp)
                .align(Alignment.Center),
            color = MaterialTheme.colors.primary,
            strokeWidth = resize(5f).dp
        )
    }
}

/**
 * Pull-to-refresh only calls refreshFanCash; the spinner shows and hides only as the view model
 * toggles isRefreshing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun FanCashPullRefreshContent(
    navController: NavController,
    paddingValues: PaddingValues,
    viewModel: FanCashTransactionsViewModel,
    fanCashBalance: String,
    isZeroBalance: Boolean,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    coroutineScope: CoroutineScope,
) {
    // Collected as Compose state, so each emission recomposes and updates both the pull-refresh
    // state and the indicator.
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val state = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { viewModel.refreshFanCash() }
    )

    // The pullRefresh modifier on the outer Box receives nested scroll from the scrollable
    // children, so pulling down on the list or the zero-balance screen triggers a refresh.
    Box(Modifier.pullRefresh(state)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = horizontalPadding)
        ) {
            BalanceSection(
                fanCashBalance = fanCashBalance,
                isZeroBalance = isZeroBalance,
                bottomSheetScaffoldState = bottomSheetScaffoldState,
                coroutineScope = coroutineScope,
                whatIsFanCashViewModel = viewModel
            )
            if (!isZeroBalance) {
                TransactionsHeader()

                // getTransactions is called on every recomposition of this branch, and each new
                // emission recomposes TransactionsContent with the latest view state.
                val viewState = viewModel.transactionsProvider.getTransactions().collectAsState().value
                // getNextPage is passed as a reference and is later called with the number of
                // items already loaded.
                TransactionsContent(viewState, viewModel::getNextPage, navController)
            } else {
                Spacer(modifier = Modifier.height(largeSpacing))
                WhatIsFanCashScreen(
                    whatIsFanCashViewModel = viewModel,
                    scrollable = true
                )
            }
        }

        // Declared after the Column so it draws on top of the content, centred 20dp below the top
        // edge.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = state,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 20.dp)
        )
    }
}

/**
 * Stacks the account-activity label, the large balance text and the convert button in one column.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BalanceSection(
    fanCashBalance: String,
    isZeroBalance: Boolean,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    coroutineScope: CoroutineScope,
    whatIsFanCashViewModel: FanCashTransactionsViewModel
) {
    Column(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // Resolved once and used both as the row's accessibility description and as the visible
        // label.
        val accountActivity = stringResource(R.string.account_activity)
        Row(
            modifier = Modifier
                .wrapContentSize()
                .semantics { contentDescription = accountActivity },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_fanatics_flag),
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = MaterialTheme.colors.primary
            )

            Spacer(modifier = Modifier.width(smallSpacing))

            Text(
                text = accountActivity,
                color = MaterialTheme.colors.primary,
                style = titleTextStyle
            )
        }

        Spacer(modifier = Modifier.height(40.dp))

        Row(
            modifier = Modifier
                .wrapContentWidth()
                .heightIn(min = 90.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The explicit white color passed to Text takes precedence over the primary color set
            // in the copied h2 style.
            Text(
                text = fanCashBalance,
                color = Color.White,
                letterSpacing = (-2).sp,
                style = MaterialTheme.typography.h2.copy(
                    color = MaterialTheme.colors.primary,
                    fontSize = 70.sp,
                    fontWeight = FontWeight.W100,
                    fontFamily = displayFontFamily
                )
            )
        }

        Spacer(modifier = Modifier.height(largeSpacing))

        val convertScreen = remember { mutableStateOf(ConvertFanCashScreen.FAN_CASH_DETAILS) }

        // The feature flag is read from the FeatureFlagsInteractor singleton during composition,
        // so a flag change shows here only after the next recomposition.
        val buttonEnabled = !isZeroBalance &&
                FeatureFlagsInteractor.get().featureFlags.betslipFreebetsEnabled

        // The view model gets the balance string before the sheet expands; expand is a suspend
        // call, so it runs in the caller-supplied scope.
        Button.Positive(
            onClick = {
                whatIsFanCashViewModel.onRedeemFanCashClick(fanCashBalance)
                convertScreen.value = ConvertFanCashScreen.FAN_CASH_DETAILS
                coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            enabled = buttonEnabled,
        ) {
            Text(text = stringResource(R.string.convert_fan_cash))
        }
    }
}

/**
 * Renders only the loaded state itself; other states are left to CommonViewStateScreen, and paging
 * is requested through nextPage.
 */
@Composable
fun TransactionsContent(
    transactionsViewState: ViewState<FanCashTransactionScreenData, Unit>,
    nextPage: (Int) -> Unit,
    navController: NavController
) {
        // CommonViewStateScreen chooses what to render from the view state. The list and the
        // paging check run only inside onLoaded, once transactions are available.
        CommonViewStateScreen(
            viewState = transactionsViewState,
            onLoaded = { screenData ->
                val transactions = screenData.items
                val listState = rememberLazyListState()
                LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
                    // Items have no keys, so rows are matched by position when a new page extends
                    // the list.
                    items(transactions) { item ->
                        TransactionItemRoute(navController, item)
                    }
                }
                if (listState.isLastItemVisible()) {
                    // Keyed on list size: with 20 items and the last one visible, nextPage(20)
                    // fires once; after a page arrives and the size becomes 40, it fires again
                    // only when the new last row shows. If the last row scrolls away and back with
                    // the size unchanged, the effect re-enters composition and requests the same
                    // page again.
                    LaunchedEffect(transactions.size) { nextPage(transactions.size) }
                }
            })
}

@Composable
fun TransactionItemRoute(
    navController: NavController,
    item: SimpleTransactionItemViewData,
) {
    // Passing the activity as store owner makes every row share one WalletViewModel scoped to the
    // activity; the cast throws ClassCastException if the local context is not a
    // ComponentActivity.
    val viewModel = koinViewModel<WalletViewModel>(
        viewModelStoreOwner = LocalContext.current as ComponentActivity
    )
    TransactionItemRow(item) {
        // The tap hands both the item and the NavController to the wallet view model, which
        // decides where to navigate.
        viewModel.onTransactionSelected(item, navController)
    }
}

@Composable
fun TransactionItemRow(
    item: SimpleTransactionItemViewData,
    onclick: () -> Unit
) {
    // Fixed at rowHeight with the whole area clickable, so a tap anywhere in the row, divider
    // included, triggers onclick.
    Column(
        Modifier
            .height(rowHeight)
            .fillMaxWidth()
            .clickable { onclick() },
    ) {
        // The divider sits at the top of each row, so every row, including the first, is separated
        // from what is above it.
        Divider(
            color = MaterialTheme.colors.primary.copy(alpha = 0.15f),
            thickness = 1.dp
        )

        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // SpaceBetween pushes the title to the left edge and the detail text with its chevron
            // to the right edge.
            Row(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = item.title,
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.h6.copy(fontSize = 14.sp, fontWeight = FontWeight.W600)
                )

                Row(
                    Modifier.wrapContentSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.detailTitle,
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.h6.copy(fontSize = 14.sp, fontWeight = FontWeight.W600)
                    )
                    Icon(
                        Chevron.Right,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colors.primary.copy(alpha = 0.75f)
                    )
                }
            }

            // The subtitle sits under the title line, and the pair is centred vertically in the
            // space below the divider.
            Text(
                text = item.subTitle,
                color = MaterialTheme.colors.secondaryTextColor,
                style = MaterialTheme.typography.h6.copy(fontSize = 14.sp, fontWeight = FontWeight.W400)
            )
        }
    }
}

/**
 * Uses the same fixed height as a transaction row, with the label pushed down by mediumSpacing.
 */
@Composable
private fun TransactionsHeader() {
    Column(
        Modifier
            .height(rowHeight)
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(mediumSpacing))
        Row(
            Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.transactions),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.h6.copy(fontSize = 18.sp, fontWeight = FontWeight.W400)
            )
        }
    }
}

@Composable
fun WhatIsFanCashRow(
    showLink: Boolean,
    onNavigateToWhatIsFanCash: () -> Unit
) {
    // The link row is rendered only when showLink is false; the 15dp spacer below is added in both
    // cases.
    if (!showLink) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .clickable { onNavigateToWhatIsFanCash() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.what_is_fan_cash),
                color = MaterialTheme.colors.linkColor,
                style = linkTextStyle
            )

            Icon(
                Chevron.Right,
                contentDescription = "forward icon",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colors.primary.copy(alpha = 0.75f)
            )
        }
    }

    Spacer(modifier = Modifier.height(15.dp))
}

/**
 * Any partial visibility of the final item counts. With 20 items and a last visible index of 19,
 * it returns true; with an empty list, lastOrNull gives null, which never equals -1, so it returns
 * false. Because layoutInfo is state, reading it in composition recomposes the caller on scroll.
 */
fun LazyListState.isLastItemVisible(): Boolean =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
