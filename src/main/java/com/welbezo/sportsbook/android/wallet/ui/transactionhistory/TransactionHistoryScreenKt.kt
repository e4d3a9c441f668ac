/*
 * Shows the wallet transaction history with a details bottom sheet and a retry banner for failed
 * pages. TransactionHistoryRoute gets a TransactionsViewModel, starts and stops its interactor on
 * resume and pause, and collects its transactions and balance publishers as Compose state. It also
 * builds the retry and pagination callbacks and passes all of this to TransactionHistoryScreen.
 * TransactionHistoryScreen reads that state, loads the activity-scoped WalletViewModel, and hands
 * everything to TransactionHistoryContent. TransactionHistoryContent lays the body under a modal
 * sheet and sends back presses through the banner host.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.withdrawal.WithdrawalInitiation
import com.welbezo.sportsbook.android.transactions.viewmodel.TransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.core.ui.components.banner.bannerStateProvider
import com.welbezo.shared.ui.components.banners.BannerDuration
import com.welbezo.shared.ui.components.banners.BannerResult
import com.welbezo.sportsbook.android.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Reads the two State objects and loads the wallet view model on entry and on every transaction
 * tap, then passes the values down.
 */
@Composable
fun TransactionHistoryScreen(
    transactions: State<ViewState<*, *>>,
    balance: State<ViewState<*, *>>,
    retryError: () -> Unit,
    paginationError: (Int) -> Unit,
    nextPage: (Int) -> Unit,
    onOpenDeposit: (DepositInitiation) -> Unit,
    onNavigateToGamePlaySummary: (String) -> Unit,
    onNavigateToCancelStatus: (String) -> Unit,
    onNavigateUp: () -> Unit,
    onOpenWithdraw: (WithdrawalInitiation) -> Unit,
    navigateTo: (String) -> Unit,
    onNavigateToRGHistory: () -> Unit
) {
    // The wallet view model is scoped to the hosting activity
    val walletViewModel: WalletViewModel =
        koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)

    // Keyed on Unit, so the wallet view model's load runs once each time this screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        walletViewModel.load()
    }

    // Reading through the delegates subscribes this composable to both states, so each new
    // emission recomposes it with the latest ViewState.
    val viewState by transactions
    val balanceState by balance

    // This view model comes from Koin injection rather than a ViewModelStore lookup, and is passed
    // down as accountViewModel.
    val userLimitsViewModel: UserLimitsViewModel = koinInject()

    TransactionHistoryContent(
        historyListViewState = viewState,
        walletBalanceViewState = balanceState,
        accountViewModel = userLimitsViewModel,
        onGetNextPage = nextPage,
        onPaginationError = paginationError,
        onReinitializeList = retryError,
        onNavigateUp = onNavigateUp,
        onTransactionClicked = walletViewModel::load,
        onOpenDeposit = onOpenDeposit,
        onNavigateToGamePlaySummary = onNavigateToGamePlaySummary,
        onNavigateToCancelStatus = onNavigateToCancelStatus,
        onOpenWithdraw = onOpenWithdraw,
        navigateTo = navigateTo,
        onNavigateToRGHistory = onNavigateToRGHistory
    )
}

/**
 * Holds only UI state (list scroll position, sheet state and a coroutine scope) and leaves all
 * data to the view states and callbacks it is given.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransactionHistoryContent(
    historyListViewState: ViewState<*, *>,
    walletBalanceViewState: ViewState<*, *>,
    accountViewModel: UserLimitsViewModel,
    onGetNextPage: (Int) -> Unit,
    onPaginationError: (Int) -> Unit,
    onReinitializeList: () -> Unit,
    onNavigateUp: () -> Unit,
    onTransactionClicked: () -> Unit,
    onOpenDeposit: (DepositInitiation) -> Unit,
    onNavigateToGamePlaySummary: (String) -> Unit,
    onNavigateToCancelStatus: (String) -> Unit,
    onOpenWithdraw: (WithdrawalInitiation) -> Unit,
    navigateTo: (String) -> Unit,
    onNavigateToRGHistory: () -> Unit
) {
    val bannerHostState = bannerStateProvider.current
    // The banner is dismissed before navigating up, so an indefinite retry banner does not stay on
    // screen after the user leaves.
    val onBackPress: () -> Unit = {
        bannerHostState.dismissBanner()
        onNavigateUp()
    }
    // While this is composed, the system back gesture takes onBackPress instead of the default
    // back behaviour.
    BackHandler(onBack = onBackPress)
    // The list state is remembered here, above the sheet layout, so the scroll position survives
    // recompositions of the body.
    val listState = rememberLazyListState()
    val largeMargin = dimensionResource(R.dimen.large_margin)
    dimensionResource(R.dimen.default_margin)

    // The details sheet opens on a transaction tap, once its details are being loaded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // sheetState.show() suspends, so the tap handler needs this scope; coroutines launched in it
    // are cancelled when this composable leaves composition.
    val sheetScope = rememberCoroutineScope()
    // On a tap, onTransactionClicked runs first and returns, then the sheet animation is launched.
    ModalBottomSheetLayout(
        sheetContent = {
            TransactionDetailsSheet(
                onNavigateToGamePlaySummary = onNavigateToGamePlaySummary,
                navigateTo = navigateTo,
                onNavigateToCancelStatus = onNavigateToCancelStatus
            )
        },
        sheetState = sheetState,
        content = {
            TransactionHistoryBody(
                onNavigateUp = onNavigateUp,
                horizontalPadding = largeMargin,
                walletBalanceViewState = walletBalanceViewState,
                listState = listState,
                historyListViewState = historyListViewState,
                onPaginationError = onPaginationError,
                onReinitializeList = onReinitializeList,
                onOpenDeposit = onOpenDeposit,
                onOpenWithdraw = onOpenWithdraw,
                onTransactionClicked = { onTransactionClicked(); sheetScope.launch { sheetState.show() } },
                onNavigateToRGHistory = onNavigateToRGHistory
            )
        }
    )
}

/**
 * Owns the transactions view model, its lifecycle wiring and the retry banner callbacks, and feeds
 * them to TransactionHistoryScreen.
 */
@Composable
fun TransactionHistoryRoute(
    onOpenDeposit: (DepositInitiation) -> Unit,
    onNavigateToGamePlaySummary: (String) -> Unit,
    onNavigateToCancelStatus: (String) -> Unit,
    onNavigateUp: () -> Unit,
    onOpenWithdraw: (WithdrawalInitiation) -> Unit,
    navigateTo: (String) -> Unit,
    onNavigateToRGHistory: () -> Unit
) {

    val bannerHostState = bannerStateProvider.current

    // stringResource is composable, so both texts are resolved here and captured, since the banner
    // coroutine cannot read resources itself.
    val loadingMessage = stringResource(R.string.error_loading_transactions)
    val tapToRetry = stringResource(R.string.tap_to_retry)

    // viewModel() with no owner takes the current LocalViewModelStoreOwner, unlike the wallet view
    // model, which is tied to the activity.
    val transactionsViewModel: TransactionsViewModel = viewModel()
    val interactor = transactionsViewModel.interactor

    // Forwards lifecycle changes of the screen to the transactions interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new owner swaps the observer. An observer added while already
    // resumed still gets ON_RESUME, so start runs even if this composes late.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> interactor.start()
                Lifecycle.Event.ON_PAUSE -> interactor.stop()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer keeps a disposed screen from driving the interactor on later
        // lifecycle events.
        onDispose { lifecycle.removeObserver(observer) }
    }

    // With no initial value, collectAsState starts from the flow's current value.
    val viewState = transactionsViewModel.transactionsPublisher.collectAsState()
    val balanceState = transactionsViewModel.walletBalanceV2Publisher.collectAsState()

    val retryError = refreshAction(transactionsViewModel)

    val coroutineScope = rememberCoroutineScope()
    // The failed page number is captured, so retrying requests that same page: a failure on page 3
    // shows a banner whose click calls nextPage(3).
    val onPaginationError: (Int) -> Unit = { page ->
        coroutineScope.launch {
            showRetryBanner(
                bannerHostState,
                loadingMessage,
                tapToRetry,
                { transactionsViewModel.nextPage(page) }
            )
        }
    }

    TransactionHistoryScreen(
        transactions = viewState,
        balance = balanceState,
        retryError = retryError,
        paginationError = onPaginationError,
        nextPage = nextPageAction(transactionsViewModel),
        onOpenDeposit = onOpenDeposit,
        onNavigateToGamePlaySummary = onNavigateToGamePlaySummary,
        onNavigateToCancelStatus = onNavigateToCancelStatus,
        onNavigateUp = onNavigateUp,
        onOpenWithdraw = onOpenWithdraw,
        navigateTo = navigateTo,
        onNavigateToRGHistory = onNavigateToRGHistory
    )
}

/**
 * Suspends until the banner reports a result, so callers launch it in a coroutine.
 */
suspend fun showRetryBanner(
    bannerHostState: BannerHostState,
    message: String,
    actionLabel: String,
    retryAction: () -> Unit
) {
    // With an indefinite duration the banner stays until it is clicked or dismissed; every call
    // from this screen uses the same id.
    val result = bannerHostState.showBanner(
        message,
        actionLabel,
        duration = BannerDuration.Indefinite,
        id = "WalletTransactionHistory"
    )
    // Any other result, such as a dismissal on back press, drops the retry and nothing is
    // reloaded.
    if (result == BannerResult.Clicked) {
        retryAction()
    }
}
