/*
 * Draws the transaction-detail screen in Compose. TransactionDetailsScreen gets the
 * activity-scoped WalletViewModel, starts collecting its action events for navigation, and passes
 * the loaded state to TransactionDetailContent. That function builds one lazy list from the detail
 * view data: header rows, ledger rows, sub-transactions, the footer and an optional action button
 * each become list items. TransactionDetailFooter and TransactionActionButton are the leaf pieces,
 * styled from theme dimensions and colours. User input goes up through onAction to the view
 * model's onAction. Navigation comes down from actionEvents through observeActions into the
 * callbacks the caller supplies.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import com.welbezo.shared.transactions.model.SubTransactionsViewData
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.shared.transactions.model.DetailedTransactionItemViewData
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography.baseTextStyle
import com.welbezo.sportsbook.android.theme.buttonText
import com.welbezo.sportsbook.android.theme.textSecondary
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import ie.imobile.extremepush.beacons.f
import org.koin.androidx.compose.koinViewModel

/**
 * Full-width button inset by the large margin on both sides. The caller's modifier is applied
 * first, so any size or padding it sets sits outside these.
 */
@Composable
fun TransactionActionButton(modifier: Modifier = Modifier, text: String) {
    val largeMargin = dimensionResource(id = R.dimen.large_margin)
    // The Int is a percentage of the shorter side. At 100 the corners are larger than half the
    // height, so they are scaled down until they meet, which gives fully rounded ends at any
    // height.
    val buttonRoundedCornerShape: Shape = RoundedCornerShape(100)
    val buttonModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = largeMargin)

    Button(
        modifier = buttonModifier,
        onClick = {},
        shape = buttonRoundedCornerShape,
        colors = ButtonDefaults.buttonColors(contentColor = MaterialTheme.colors.buttonText),
        content = {
            Text(text = text)
        })
}

@Composable
fun TransactionDetailFooter(
    modifier: Modifier = Modifier,
    data: DetailedTransactionItemViewData,
) {
    val smallMargin = dimensionResource(id = R.dimen.small_margin)

    // The 16 dp bottom padding comes after the caller's modifier, so it adds to any padding the
    // caller passed.
    val contentModifier = modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp)
    Column(
        modifier = contentModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 32 dp above and below the 1 dp divider separate the footer from the list items
        // before it.
        TabRowDefaults.Divider(
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            thickness = 1.dp,
            color = Color.LightGray
        )
        // The title and subtitle share the secondary text colour, are centred across the full
        // width, and have smallMargin between them.
        Text(
            text = data.footer.title,
            style = baseTextStyle.copy(color = MaterialTheme.colors.textSecondary),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(smallMargin))
        Text(
            text = data.footer.subTitle,
            style = baseTextStyle.copy(color = MaterialTheme.colors.textSecondary),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The runtime type of viewData decides only which action button is added; detailViewData supplies
 * every other row.
 */
@Composable
fun TransactionDetailContent(
    viewData: f,
    detailViewData: DetailedTransactionItemViewData,
    state: ViewState<*, *>?,
    modifier: Modifier,
    viewPadding: Dp,
    onAction: (TransactionDetailActionInput) -> Unit,
) {
    // The horizontal inset is applied to the list itself, while the vertical inset goes into
    // contentPadding below and scrolls with the items. With viewPadding at 24 dp, the sides stay
    // 24 dp in and the first item starts 24 dp down, but it can scroll up past that gap.
    val contentModifier = modifier
        .fillMaxSize()
        .padding(start = viewPadding, end = viewPadding)

    val contentPadding = PaddingValues(vertical = viewPadding)

    // The title, the amount, the ledger's title and rows, the sub-transactions, then the footer built from detailViewData.
    val content: LazyListScope.() -> Unit = {
        item { TransactionDetailItemContent2(detailViewData, 0)(this) }
        item { TransactionDetailItemContent2(detailViewData, 1)(this) }
        if (detailViewData.ledgerTitle.isNotEmpty()) item { TransactionDetailItemContent2(detailViewData, 2)(this) }
        items(detailViewData.ledgerItems.size) { TransactionLedgerItemRenderer(detailViewData.ledgerItems) { onAction(it as TransactionDetailActionInput) }(this, it) }
        (detailViewData.subTransactionsViewData as? SubTransactionsViewData.Available)?.let { SubTransactionsContent(it.subTransactions, it, onAction) }
        item {
            TransactionDetailFooter(data = detailViewData)
        }
        // The detail's action button (a pending withdrawal's cancel), as its holder carries it: 0 a V1 button, 1 a V2 one.
        (viewData as? DetailedTransactionHolder)?.viewData?.buttonWithAction?.let { item { with(ButtonItemContent(0, it, onAction)) { Content() } } }
        (viewData as? V2)?.viewData?.buttonWithAction?.let { item { with(ButtonItemContent(1, it, onAction)) { Content() } } }
    }

    LazyColumn(
        modifier = contentModifier,
        contentPadding = contentPadding,
        content = content,
    )
}

@Composable
fun TransactionDetailsScreen(
    modifier: Modifier = Modifier,
    onNavigateToGamePlaySummary: (CasinoGameHistoryParams) -> Unit,
    navigateTo: (NavigationPath) -> Unit,
    onNavigateToCancelStatus: (CancelTransactionStatusScreenPayloadData) -> Unit,
) {
    // The view model is tied to the hosting activity rather than to this composable, so other
    // screens in the same activity get the same instance. The cast throws ClassCastException if
    // LocalContext is not a ComponentActivity, for example when the context is a wrapper.
    val viewModel: WalletViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    // Keyed on viewModel, collection starts when the screen enters composition and is cancelled
    // when it leaves. As a result, this collector only navigates while the screen is shown.
    LaunchedEffect(viewModel) {
        observeActions(viewModel, onNavigateToGamePlaySummary, navigateTo, onNavigateToCancelStatus)
    }
    val activityUiState = viewModel.uiState.value
    val viewPadding = dimensionResource(id = R.dimen.large_margin)
    // The loaded data is used twice: wrapped in DetailedTransactionHolder, where it picks the
    // action button, and through its detailViewData, which feeds the list rows.
    CommonViewStateScreen(viewState = activityUiState, onLoaded = { data ->
        TransactionDetailContent(
            DetailedTransactionHolder(data),
            data.detailViewData,
            viewModel.uiState.value,
            modifier,
            viewPadding,
            viewModel::onAction
        )
    })
}

/**
 * Suspends until actionEvents completes or the calling coroutine is cancelled, and hands each
 * event to a TransactionDetailActionCollector built from the three callbacks. It needs a coroutine
 * scoped to the screen, such as the LaunchedEffect above.
 */
suspend fun observeActions(
    viewModel: WalletViewModel,
    onGamePlaySummary: (CasinoGameHistoryParams) -> Unit,
    navigateTo: (NavigationPath) -> Unit,
    onStatusScreen: (CancelTransactionStatusScreenPayloadData) -> Unit,
) {
    viewModel.actionEvents.collect(
        TransactionDetailActionCollector(
            onGamePlaySummary,
            navigateTo,
            onStatusScreen
        )
    )
}
