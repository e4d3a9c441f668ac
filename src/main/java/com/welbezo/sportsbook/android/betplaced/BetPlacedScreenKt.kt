/*
 * Builds the Compose UI for the bet-placed bottom sheet. BetPlacedBottomSheetContent expands the
 * sheet, chooses a variant from a client flag, and dismisses any visible snackbar. The view-state
 * variant reads screen data from a BetPlacedInteractor StateFlow and hands it to BetPlacedContent.
 * BetPlacedContent puts BetPlacedMetadataSection in a transparent Scaffold's top bar, and that
 * section lays out label/value pairs through BetPlacedLabelValueRow. The interactor is stopped
 * when the hosting lifecycle reaches ON_DESTROY.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import com.welbezo.shared.betslip.DefaultBetslipClientFlagService
import com.welbezo.shared.betslip.placed.BetPlacedInteractor
import com.welbezo.shared.betslip.placed.BetPlacedScreenData
import com.welbezo.shared.ui.components.text.LinkClick as Link
import com.welbezo.shared.ui.models.DataVizLogType as DataVisualizationItem
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.utils.dpToSp
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.theme.BetPlacedBackground
import com.welbezo.sportsbook.android.theme.MetadataLabelStyle
import com.welbezo.sportsbook.android.theme.metadataLabel
import org.koin.compose.koinInject

/**
 * Entry point for the sheet body. Both effects below are keyed on Unit, so each runs once when
 * this composable enters composition, not on recomposition.
 */
@Composable
fun BetPlacedBottomSheetContent(
    shouldShowBetslipPreview: (Boolean) -> Unit,
    onActionEventNavigate: (String?) -> Unit,
    closeClicked: () -> Unit,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    navController: NavHostController,
    onLinkClicked: (Link) -> Unit
) {
    // expand() suspends until the sheet finishes opening, so the sheet opens automatically
    // whenever this content is first shown.
    LaunchedEffect(Unit) {
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
    // The flag decides which of the two variants is composed. Only the view-state variant receives
    // shouldShowBetslipPreview and the scaffold state. Only the navigation variant receives
    // navController.
    val flagService = DefaultBetslipClientFlagService.get()
    if (flagService.betPlacedC2Enabled) {
        BetPlacedNavigationHost(
            onActionEventNavigate = { onActionEventNavigate(it) },
            navController = navController,
            closeClicked = closeClicked,
            onLinkClicked = onLinkClicked,
        )
    } else {
        BetPlacedViewStateContent(
            shouldShowBetslipPreview = shouldShowBetslipPreview,
            onActionEventNavigate = onActionEventNavigate,
            closeClicked = closeClicked,
            bottomSheetScaffoldState = bottomSheetScaffoldState,
            onLinkClicked = onLinkClicked,
        )
    }
    // If a snackbar is showing when the sheet content appears, it is dismissed. When none is
    // showing, the safe call makes this a no-op.
    LaunchedEffect(Unit) {
        bottomSheetScaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
    }
}

@Composable
fun BetPlacedViewStateContent(
    shouldShowBetslipPreview: (Boolean) -> Unit,
    onActionEventNavigate: (String?) -> Unit,
    closeClicked: () -> Unit,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    onLinkClicked: (Link) -> Unit
) {
    val listState = rememberLazyListState()
    // remember keeps one interactor instance across recompositions. That way the lifecycle
    // observer stops the same instance whose flow is being collected.
    val betPlacedInteractor = remember { BetPlacedInteractor.get() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so if the owner changes, the old observer is removed and a new one
    // is registered. Leaving composition only removes the observer and does not call stop().
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // stop() reacts only to ON_DESTROY. Pause or stop events keep the interactor
                // running.
                betPlacedInteractor.stop()
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    // collectAsState on a StateFlow starts from its current value and recomposes this screen each
    // time a new value is emitted.
    val viewState = betPlacedInteractor.screenViewData.collectAsState()

    // The sheet's isExpanded feeds the checked flag, and shouldShowBetslipPreview is passed as
    // onCheckedChange. onActionEventNavigate serves both legacy item clicks and action navigation.
    // onLinkClicked serves both card clicks and link clicks.
    CommonViewStateScreen(
        viewState = viewState.value,
    ) { screenData ->
        BetPlacedContent(
            screenData,
            listState,
            bottomSheetScaffoldState.bottomSheetState.isExpanded,
            shouldShowBetslipPreview,
            onActionEventNavigate,
            closeClicked,
            onActionEventNavigate,
            onLinkClicked,
            { _, _ -> },
            onLinkClicked = onLinkClicked
        )
    }
}

@Composable
fun BetPlacedNavigationHost(
    onActionEventNavigate: (String?) -> Unit,
    navController: NavHostController,
    closeClicked: () -> Unit,
    onLinkClicked: (Link) -> Unit,
) {
    // Both managers are resolved from the Koin container at composition time.
    val deeplinkManager: DeeplinkManager = koinInject()
    val appsFlyerDeepLinkManager: AppsFlyerDeepLinkManager = koinInject()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Fills the screen, keeps clear of the navigation bar, and paints the theme background.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        backgroundColor = MaterialTheme.colors.background,
    ) { _ ->
    }
}

@Composable
fun BetPlacedLabelValueRow(
    label: String,
    text: String,
) {
    // Stacks the label above its value with a 4dp gap. wrapContentWidth lets a SpaceBetween parent
    // row spread several of these columns apart.
    Column(
        modifier = Modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = label,
            color = MaterialTheme.colors.metadataLabel,
            style = MetadataLabelStyle
        )
        // maxLines = 1 keeps long values on one line. Disabling font padding and centring the line
        // height with Trim.None stop extra vertical space from being added around the 22-unit
        // glyphs.
        Text(
            text = text,
            fontSize = dpToSp(22.dp),
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        )
    }
}

@Composable
fun BetPlacedMetadataSection(
    data: BetPlacedScreenData,
) {
    // Only the first three metadata items are ever shown. For example, with three items whose
    // third text is "1234567890" (10 characters), isLongText is true: items 0 and 1 share the
    // first row and item 2 gets the second row. A nine-character third text stays in the first
    // row. With four items, isLongText is false and item 3 is never drawn.
    val items = data.metadataItems
    // A long third value is moved out of the first row into a row of its own.
    val isLongText = items.size == 3 && (items.getOrNull(2)?.text?.length ?: 0) > 9

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Index 2 is skipped here exactly when it is drawn in the second row below, so no item
            // appears twice.
            items.forEachIndexed { index, item ->
                if (index <= 1 || (index == 2 && !isLongText)) {
                    BetPlacedLabelValueRow(item.label, item.text)
                }
            }
        }
        // An empty or shorter list never reaches this branch, because isLongText requires exactly
        // three items.
        if (isLongText) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                val third = items.getOrNull(2)
                BetPlacedLabelValueRow(third?.label ?: "", third?.text ?: "")
            }
        }
    }
}

@Composable
fun BetPlacedContent(
    betPlacedScreenData: BetPlacedScreenData,
    listState: LazyListState,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onLegacyItemClick: (String?) -> Unit,
    closeClicked: () -> Unit,
    onActionEventNavigate: (String?) -> Unit,
    onCardItemClick: (Link) -> Unit,
    dataVizLogCallback: (DataVisualizationItem, String?) -> Unit,
    onLinkClicked: (Link) -> Unit
) {
    // The Scaffold background is transparent so the BetPlacedBackground applied in the modifier
    // shows through. The metadata section sits in the top bar, and paddingValues passed as
    // contentPadding make the list start below it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(BetPlacedBackground),
        topBar = { BetPlacedMetadataSection(betPlacedScreenData) },
        backgroundColor = Color.Transparent,
    ) { paddingValues ->
        LazyColumn(
            state = listState,
            contentPadding = paddingValues,
        ) {
        }
    }
}
