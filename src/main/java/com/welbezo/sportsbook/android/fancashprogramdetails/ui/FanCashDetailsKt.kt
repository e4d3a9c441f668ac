/*
 * Renders the FanCash activity screen in Jetpack Compose, along with a collapsible expiration card
 * and a plain text strip. WhatIsFanCashScreen gets a FanCashActivityInteractor through a Koin
 * SingleViewModel and ties it to the lifecycle. Once the interactor's screenViewData is Loaded, it
 * hands the data to FanCashActivityScreen. That screen picks a background from the tiered-loyalty
 * flag and, when the transactions are Loaded, draws LoadedContent: a title, optional filter tabs
 * and a pull-to-refresh list of TransactionRow items. Tab titles, row titles and the next-page
 * cursor all flow back up through one String callback, which WhatIsFanCashScreen splits into
 * paging requests and navigation.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow as MaterialTabRow
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleObserver
import com.welbezo.shared.accountdetails.DefaultAccountDetailsClientFlagService
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.FanCashActivityInteractor
import com.welbezo.shared.transactions.model.fancash.ExpiringFanCash
import com.welbezo.shared.transactions.model.fancash.FanCashActivityTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.transactions.model.fancash.FanCashExpirationViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.TabViewData
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.text.CommonAnnotatedTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.cardBackground
import com.welbezo.sportsbook.android.theme.scrimLight
import com.welbezo.sportsbook.android.theme.tabBorder
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.LifecycleInteractorObserver
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

@Composable
internal fun TextItemRow(modifier: Modifier, data: TextItemViewData) {
    /**
     * Creates a fixed-height row that renders [data] with a [CommonTextItemComponent]
     */
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(MaterialTheme.colors.scrimLight),
    ) {
        // The text is inset 16dp from the start and centred vertically inside the 32dp strip, so
        // long text is not given more height.
        CommonTextItemComponent(
            data,
            Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterStart)
        )
    }
}

/**
 * Nothing is drawn until screenViewData is Loaded. whatIsFanCashViewModel is only passed down,
 * where its transactions interactor serves pull-to-refresh.
 */
@Composable
fun WhatIsFanCashScreen(
    whatIsFanCashViewModel: FanCashTransactionsViewModel,
    modifier: Modifier = Modifier,
    onNavigateUp: () -> Unit,
    onNavigate: (String) -> Unit
) {
    // The TypeQualifier selects the SingleViewModel binding registered for
    // FanCashActivityInteractor. Because it is a ViewModel held by the current
    // ViewModelStoreOwner, recompositions get the same interactor back.
    val singleViewModel = koinViewModel<SingleViewModel<FanCashActivityInteractor>>(
        qualifier = TypeQualifier(FanCashActivityInteractor::class)
    )
    val interactor = singleViewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Binds the interactor to the lifecycle of the screen while it is shown
    DisposableEffect(interactor, lifecycle, false) {
        // The interactor starts (and loads its view data) on ON_START. The same observer is removed
        // on dispose, so a new interactor or lifecycle first detaches the old pairing.
        val observer = LifecycleInteractorObserver(interactor, 0)
        // A lifecycle replays the events up to its current state to a newly added observer, so
        // attaching after the screen has already started still delivers ON_START.
        observer?.let { lifecycle.addObserver(it) }
        onDispose {
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    // While this is composed, system back calls onNavigateUp instead of the default back dispatch.
    BackHandler(onBack = onNavigateUp)
    // Each new viewData emission recomposes the activity screen; it is drawn once data is loaded.
    val viewData by interactor.screenViewData.collectAsState()
    // The list hands its next page's cursor to the same callback as a row's title: the cursor goes
    // to the interactor as its next page, anything else is navigated to.
    (viewData as? ViewState.Loaded)?.viewData?.let { data ->
        FanCashActivityScreen(data, whatIsFanCashViewModel, Modifier) { key ->
            if (key == (data.transactionsViewData as? FanCashActivityTransactionsViewData.Loaded)?.cursor) interactor.itemSelected(FanCashActivityClientInput.NextPage(key)) else onNavigate(key)
        }
    }
}

@Composable
fun ExpirationCard(
    data: FanCashExpirationViewData,
    onClick: (FanCashExpirationViewData) -> Unit,
    modifier: Modifier,
) {
    /**
     * Creates a FanCash expiration card that displays upcoming expiring FanCash and their amounts
     * [onClick] toggles the card to show or hide the list of expiring FanCash
     */

    val rotation by animateFloatAsState(
        if (data.expanded) 180F else 0F
    )

    // clickable comes before clip, so the whole rectangular box takes clicks. Only what follows is
    // clipped to the 8dp corners.
    Box(
        modifier = modifier
            .clickable { onClick(data) }
            .clip(RoundedCornerShape(8.dp))
    ) {
        // colorOf can yield null for data.backgroundColor, and then the theme's cardBackground
        // colour is used.
        val backgroundColor = colorOf(data.backgroundColor) ?: MaterialTheme.colors.cardBackground

        // matchParentSize sizes this layer to the Box after the Column is measured, so the card's
        // size comes only from its content. The blur is applied after the rounded clip, and
        // Unbounded lets the blur spread past the edges.
        Image(
            painter = ColorPainter(backgroundColor),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .matchParentSize()
                .blur(8.dp, BlurredEdgeTreatment.Unbounded)
        )

        // animateContentSize animates the height change when the expiring list below appears or
        // disappears.
        Column(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                data.startIcon.render(Modifier.size(24.dp))
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The remaining 15% of the width leaves room for the chevron, which
                        // SpaceBetween pushes to the end of the row.
                        CommonAnnotatedTextComponent(
                            Modifier.fillMaxWidth(0.85F), // Occupy 85% of the available width
                            data.title
                        )
                        // rotation animates between 0 and 180 degrees, so the chevron points up
                        // while data.expanded is true. Expansion only changes when the caller
                        // supplies new data from onClick.
                        IconViewData.Local(CommonIcon.CHEVRON_DOWN).render(Modifier.rotate(rotation))
                    }

                    CommonTextItemComponent(data.subtitle)
                }
            }

            // With an empty expiringFanCash, an expanded card adds only the 20dp spacer.
            if (data.expanded) {
                Spacer(modifier = Modifier.height(20.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each entry is one row with its expiration date at the start and its amount
                    // at the end, 12dp apart from the next.
                    for (cash: ExpiringFanCash in data.expiringFanCash) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonTextItemComponent(cash.expirationDate)
                            CommonTextItemComponent(cash.amount)
                        }
                    }
                }
            }
        }
    }
}

/**
 * If the transactions are in any state other than Loaded, only the background is drawn. Filter
 * tabs are passed down only when tiered loyalty is enabled.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FanCashActivityScreen(
    data: FanCashActivityViewData,
    viewModel: FanCashTransactionsViewModel,
    modifier: Modifier,
    onNavigateToTransactionDetails: (String) -> Unit
) {
    // The holder is keyed on data, so a new FanCashActivityViewData instance replaces it and the
    // content reads the new transactions.
    val activityTransactions = remember(data) { derivedStateOf { data.transactionsViewData } }
    // When this flag is on, LoadedContent gets isRefreshing = true. That makes every row's
    // isSelected false, so no dividers are drawn between rows.
    val isV2Enabled = isFeatureFlagEnabled { flags -> flags.fanCashAccountActivityNewUIEnabled }
    // This value is read at composition. It chooses both the background below and whether
    // data.filterTabs reach the tab row.
    val tieredLoyaltyEnabled = DefaultAccountDetailsClientFlagService.get().tieredLoyaltyEnabled

    val screenBackground = if (tieredLoyaltyEnabled) {
        ScreenBackground.FANCASH_TRANSACTIONS_V2
    } else {
        ScreenBackground.FANCASH_V2
    }

    CommonBackgroundBoxComponent(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .then(modifier),
        screenBackground = screenBackground
    ) {
        val transactionsViewData = activityTransactions.value
        if (transactionsViewData is FanCashActivityTransactionsViewData.Loaded) {
            // This list state is remembered inside the Loaded branch. If the transactions leave
            // Loaded, the state is discarded and the list starts at the top again.
            val listState = rememberLazyListState()
            // refreshing is always false and no indicator is composed, so a pull only triggers
            // a refresh of the transactions.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = false,
                onRefresh = { viewModel.transactionsViewInteractor.refresh() }
            )
            // onNavigateToTransactionDetails receives tab titles, row titles and the paging cursor
            // alike.
            LoadedContent(
                list = if (tieredLoyaltyEnabled) data.filterTabs else null,
                loaded = transactionsViewData,
                pullRefreshState = pullRefreshState,
                onTabSelected = onNavigateToTransactionDetails,
                listState = listState,
                isRefreshing = isV2Enabled
            )
        }
    }
}

/**
 * The title line shows the title, the detail title and a trailing arrow, with a caption line
 * below. The last row is inset 4dp at the start. isClickable only changes the bottom gap, 24dp
 * when true and 16dp when false.
 */
@Composable
fun TransactionRow(
    transaction: FanCashTransactionsViewData.FanCashTransaction,
    index: Int,
    modifier: Modifier,
    isSelected: Boolean,
    isClickable: Boolean,
    isLast: Boolean,
    onClick: () -> Unit,
) {

    // clickable is first so the click area includes the start padding. The caller's modifier is
    // applied inside that padding.
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .padding(start = if (isLast) 4.dp else 0.dp)
            .then(modifier)
    ) {
        // A divider is never drawn above the first row. For example, with isSelected true and
        // three rows, rows 1 and 2 each get a divider above them.
        if (index > 0 && isSelected) {
            Divider(
                modifier = Modifier.fillMaxWidth()
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row {
            // weight(1f) lets the title take the leftover width and pushes the detail title and
            // arrow to the end. Both branches of the colour expression give white.
            Text(
                modifier = Modifier.weight(1f),
                text = transaction.title,
                color = colorOf("#FFFFFF") ?: Color.White,
                style = AppTypography.titleSmallStyle
            )
            Text(
                text = transaction.detailTitle,
                color = colorOf("#FFFFFF") ?: Color.White,
                style = AppTypography.titleSmallStyle
            )

            // Unspecified tint keeps the drawable's own colours.
            Icon(
                painter = painterResource(id = R.drawable.right_arrow),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))

        Row {
            // Here the weight is on detailSubTitle, so subTitle keeps its natural width and the
            // detail text starts right after it.
            Text(text = transaction.subTitle, style = AppTypography.captionStyle)
            Text(
                modifier = Modifier.weight(1f),
                text = transaction.detailSubTitle,
                style = AppTypography.captionStyle
            )
        }
        Spacer(modifier = Modifier.height(if (isClickable) 24.dp else 16.dp))
    }
}

/**
 * Nothing is drawn when tabs is null. Selecting a tab reports its title text and jumps the shared
 * list back to its first item.
 */
@Composable
fun TabRow(
    modifier: Modifier,
    tabs: List<TabViewData>?,
    onTabSelected: (String) -> Unit,
    listState: LazyListState
) {
    val coroutineScope = rememberCoroutineScope()

    if (tabs != null) {
        // The indicator follows the first tab whose selected flag is true.
        MaterialTabRow(
            selectedTabIndex = tabs.indexOfFirst { it.selected },
            modifier = modifier
                .fillMaxWidth()
                .height(28.dp)
                .clip(CircleShape)
                .border(1.dp, MaterialTheme.colors.tabBorder, CircleShape),
            backgroundColor = Color.Transparent,
            contentColor = Color.White,
        ) {
            // The scroll runs in a scope tied to this composition, and scrollToItem jumps to the
            // top without animation.
            tabs.forEach { tab ->
                Tab(
                    selected = tab.selected,
                    onClick = {
                        onTabSelected(tab.title.text)
                        coroutineScope.launch { listState.scrollToItem(0) }
                    },
                    text = { Text(tab.title.text) }
                )
            }
        }
    }
}

/**
 * The list shows only the FanCashTransaction entries of loaded.items. Reaching the end of the list
 * reports loaded.cursor through onTabSelected to request the next page.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoadedContent(
    list: List<TabViewData>?,
    loaded: FanCashActivityTransactionsViewData.Loaded,
    pullRefreshState: PullRefreshState,
    onTabSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState,
    isRefreshing: Boolean
) {
    // Scoped to the activity, so the transaction details screen shares this instance rather than
    // this screen's own. The cast throws if the composition context is not a ComponentActivity.
    val viewModel: WalletViewModel = koinViewModel(
        viewModelStoreOwner = LocalContext.current as ComponentActivity
    )

    // Order from top: a 24dp gap, the title, the optional tab row with its own gap, then the list
    // filling the rest.
    Column {
        Spacer(modifier = Modifier.height(24.dp))
        CommonTextItemComponent(loaded.title, modifier)
        Spacer(modifier = Modifier.height(12.dp))
        list?.let {
            TabRow(
                modifier,
                it,
                onTabSelected,
                listState
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        Box {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState),
                state = listState
            ) {
                // Items of other types are skipped, and index and isLast refer to the filtered
                // list. For example, items [header, t0, t1] give rows t0 at 0 and t1 at 1, and t1
                // is last. A click runs the transaction's clickedAction and then passes its title
                // to onTabSelected.
                itemsIndexed(loaded.items.filterIsInstance<FanCashTransactionsViewData.FanCashTransaction>()) { index, transaction ->
                    TransactionRow(
                        transaction,
                        index,
                        modifier,
                        isSelected = !isRefreshing,
                        isClickable = true,
                        isLast = index == loaded.items.filterIsInstance<FanCashTransactionsViewData.FanCashTransaction>().lastIndex,
                        onClick = {
                            transaction.clickedAction()
                            onTabSelected(transaction.title)
                        }
                    )
                }
            }
        }
    }

    // True once the last item of the list is visible
    val isScrolledToEnd by remember {
        // The block reruns on every layout change, but readers recompose only when the boolean
        // flips.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // For example, with 20 items and index 19 visible, 19 >= 19 gives true. An empty list
            // has no visible items, so lastVisibleIndex is null and the result is false.
            lastVisibleIndex != null && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }
    // Keyed only on the boolean, the effect fires once each time it turns from false to true. If a
    // new page still leaves the end in view, it does not fire again until the user scrolls away
    // and back. For example, cursor "p2" reaches WhatIsFanCashScreen, which sees it equals the
    // Loaded cursor and sends NextPage("p2").
    LaunchedEffect(isScrolledToEnd) {
        if (isScrolledToEnd) {
            // A null cursor ends paging. The page token goes to the same callback that receives
            // tab titles and transaction titles.
            loaded.cursor?.let(onTabSelected)
        }
    }
}
