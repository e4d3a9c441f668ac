/*
 * Renders the bet slip screen with Jetpack Compose. A view-state wrapper passes loaded
 * BetslipViewData to BetslipScreen, which stacks four layers in a Box: a scaffold whose list is
 * chosen by the section type (straight/parlay or teaser), a fading bottom button, a preview layer
 * and a bet-placed message. BetslipScreen owns a set of remembered MutableState holders (free-bets
 * flag, preview flag, amount strings, error modal, bottom button height) and passes them down, so
 * children write state that the screen or sibling layers then read. Each parlay row shows its
 * header leg, optional expanded legs, a stake section and notifications, and its toggle scrolls
 * the list before flipping leg visibility through the interactor. User events leave through the
 * callback parameters.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.work.impl.b
import com.welbezo.domain.betslipv2.repo.ShowLegsToggle
import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.BetslipTabViewData
import com.welbezo.shared.betslip.BetslipViewData
import com.welbezo.shared.betslip.FanCashConvertBanner
import com.welbezo.shared.betslip.StraightParlaySection
import com.welbezo.shared.betslip.TeaserSection
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor
import com.welbezo.shared.betslipparlay.model.ParlayItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.tabbar.DefaultTab
import com.welbezo.shared.ui.components.tabbar.TabBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.markets.components.BetLegItem
import com.welbezo.sportsbook.android.theme.backgroundPrimary
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.theme.notificationBackground
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own apart from the remembered holders below, which survive recomposition
 * but are recreated if the screen leaves and re-enters composition. Every user event is forwarded
 * upward through the callback parameters.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BetslipScreen(
    data: BetslipViewData,
    isButtonAlwaysVisible: Boolean,
    listState: LazyListState,
    navController: NavController,
    isEmpty: Boolean,
    tabClicked: (BetslipTabViewData) -> Unit,
    buttonClicked: (Uuid) -> Unit,
    dismissClicked: () -> Unit,
    shouldShowBetslipPreview: (Boolean) -> Unit,
    clearWagers: () -> Unit,
    openFreeBetsScreen: (Boolean) -> Unit,
    removeOffer: (String, String) -> Unit,
    placeBet: (ClientBetSlipSelections) -> Unit,
    onActionEventNavigate: (SdkAddonViewData) -> Unit,
    shouldDisableTap: (Boolean) -> Unit,
    removeAllBets: () -> Unit,
    onTeaserPointSelected: (TeaserPointSelectionInfo) -> Unit,
    onToggleTeaserLeg: (TeaserLegsToggleModel) -> Unit,
    navigateToFanCashConvert: () -> Unit,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    handleBetAction: (BetAction) -> Unit,
    handleAdditionalBetAction: (BetAdditionalAction) -> Unit,
    onSettingsIconTapped: () -> Unit,
    onLinkClicked: (AnnotatedString.Range<String>) -> Unit,
) {
    // The scope is tied to this composition and is cancelled when the screen leaves it. Click
    // lambdas use it to launch animateScrollToItem, a suspend call that cannot run directly inside
    // a callback.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // These flags are created once here and handed to the section lists, which set them from click
    // handlers. The screen reads showPreview to decide whether the bet-placed layer exists at all.
    val showFreeBets = remember { mutableStateOf(false) }
    val showPreview = remember { mutableStateOf(false) }
    val showOther = remember { mutableStateOf(false) }
    // All three strings start empty. StraightParlays writes the calculated amount on each stake
    // edit, and all three strings are passed to BetPlacedMessage.
    val localCalculatedAmountString = remember { mutableStateOf("") }
    val localAvailableAmountString = remember { mutableStateOf("") }
    val localBetSuccessPricesString = remember { mutableStateOf("") }
    // Starts at 0.dp, so on the first frame the list has no bottom padding. Once the bottom button
    // has been laid out, its measured height replaces this value and the list is recomposed with
    // matching padding.
    val bottomButtonHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    // A null value means no error modal is shown. Teasers receives this holder and can fill it
    // with modal data.
    val errorModalSlipIdToDelete = remember { mutableStateOf<ModalViewData?>(null) }

    // The modal is composed only while the holder is non-null. Both dismissing it and its
    // secondary action reset the holder to null, so either path removes the modal on the next
    // recomposition.
    errorModalSlipIdToDelete.value?.let { modalData ->
        CommonModalComponent(
            viewData = modalData,
            onDismissRequest = { errorModalSlipIdToDelete.value = null },
            secondaryAction = { errorModalSlipIdToDelete.value = null },
        )
    }

    // In a Box, children declared later draw above earlier ones. The button, preview and message
    // therefore overlay the scaffold in that order.
    Box(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundPrimary)
                .align(Alignment.TopCenter)
                .navigationBarsPadding(),
            topBar = {
                BetslipTopBar(data, dismissClicked, listState, tabClicked)
            },
        ) { paddingValues ->
            // Leaves room below the list for the bottom button
            val contentModifier = Modifier
                .padding(paddingValues)
                .padding(bottom = bottomButtonHeight.value)
            // Lets the section lists pass only a slip id and a leg. Each call becomes a
            // BetAction.RemoveLeg sent to handleBetAction.
            val removeLeg: (String, BetLegItemViewData) -> Unit = { slipId, leg ->
                handleBetAction(BetAction.RemoveLeg(slipId, leg))
            }
            // A StraightParlaySection shows StraightParlays and a TeaserSection shows Teasers,
            // both with the same padded modifier. Any other section type leaves the content area
            // empty, while the top bar and the overlay layers are still composed.
            when (val section = data.section) {
                is StraightParlaySection -> StraightParlays(
                    modifier = contentModifier,
                    section = section,
                    coroutineScope = coroutineScope,
                    focusManager = focusManager,
                    lazyState = listState,
                    navController = navController,
                    clearWagers = clearWagers,
                    navigateToFanCashConvert = navigateToFanCashConvert,
                    openFreeBetsScreen = openFreeBetsScreen,
                    removeOffer = removeOffer,
                    placeBet = placeBet,
                    shouldDisableTap = shouldDisableTap,
                    showFreeBets = showFreeBets,
                    showPreview = showPreview,
                    showOther = showOther,
                    localCalculatedAmountString = localCalculatedAmountString,
                    localAvailableAmountString = localAvailableAmountString,
                    localBetSuccessPricesString = localBetSuccessPricesString,
                    removeAllBets = removeAllBets,
                    removeLeg = removeLeg,
                    handleBetAction = handleBetAction,
                    handleAdditionalBetAction = handleAdditionalBetAction,
                    onSettingsIconTapped = onSettingsIconTapped,
                )

                is TeaserSection -> Teasers(
                    modifier = contentModifier,
                    section = section,
                    coroutineScope = coroutineScope,
                    focusManager = focusManager,
                    lazyState = listState,
                    errorModal = errorModalSlipIdToDelete,
                    openFreeBetsScreen = openFreeBetsScreen,
                    placeBet = placeBet,
                    shouldDisableTap = shouldDisableTap,
                    removeOffer = removeOffer,
                    showFreeBets = showFreeBets,
                    showPreview = showPreview,
                    removeLeg = removeLeg,
                    removeAllBets = removeAllBets,
                    onTeaserPointSelected = onTeaserPointSelected,
                    onToggleTeaserLeg = onToggleTeaserLeg,
                )

                else -> {}
            }
        }

        // The button is visible whenever the slip is not empty and fades in and out over 100 ms.
        // Its laid-out pixel height is converted to dp with the current density, for example 168
        // px at density 2.0 gives 84.dp. That value becomes the list's bottom padding, so the last
        // rows are not hidden behind the button.
        AnimatedVisibility(
            visible = !isEmpty,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { coordinates ->
                    bottomButtonHeight.value = with(density) { coordinates.size.height.toDp() }
                },
            enter = fadeIn(tween(100)),
            exit = fadeOut(tween(100)),
        ) {
            // The button receives the whole view data, the click callback that takes a Uuid, and
            // placeBet.
            BetslipBottomButton(data, buttonClicked, placeBet)
        }

        // Shown when isButtonAlwaysVisible is true, with a default fade-in. No alignment is given,
        // so the layer sits at the Box's default top-start position.
        AnimatedVisibility(
            visible = isButtonAlwaysVisible,
            enter = fadeIn(),
        ) {
            // The arguments are positional, so their order must match BetslipPreview's parameter
            // list exactly.
            BetslipPreview(
                isButtonAlwaysVisible,
                shouldShowBetslipPreview,
                onActionEventNavigate,
                dismissClicked,
                bottomSheetScaffoldState,
                navController,
                onLinkClicked,
            )
        }

        // Two conditions must both hold: showPreview must be true (set when the list's top
        // notification is tapped) and the slip must be empty. Because this if removes the
        // AnimatedVisibility entirely while showPreview is false, the 100 ms fade applies only to
        // changes in isEmpty.
        if (showPreview.value) {
            AnimatedVisibility(
                visible = isEmpty,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.notificationBackground)
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp)
                    .navigationBarsPadding(),
                enter = fadeIn(tween(100)),
                exit = fadeOut(tween(100)),
            ) {
                // The message reads the shared flag and amount strings that the section lists and
                // the screen fill in.
                BetPlacedMessage(
                    showOther,
                    localCalculatedAmountString,
                    localAvailableAmountString,
                    localBetSuccessPricesString,
                )
            }
        }
    }
}

/**
 * Takes the state holder itself rather than a plain value and reads state.value during
 * composition. Writing a new ViewState into the holder therefore recomposes this function. The
 * modifier goes to the view-state wrapper, not to the screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BetslipViewStateContent(
    state: MutableState<ViewState<BetslipViewData>>,
    listState: LazyListState,
    navController: NavController,
    modifier: Modifier,
    isButtonAlwaysVisible: Boolean,
    isEmpty: Boolean,
    shouldShowBetslipPreview: (Boolean) -> Unit,
    tabClicked: (BetslipTabViewData) -> Unit,
    buttonClicked: (Uuid) -> Unit,
    clearWagers: () -> Unit,
    dismissClicked: () -> Unit,
    openFreeBetsScreen: (Boolean) -> Unit,
    removeOffer: (String, String) -> Unit,
    placeBet: (ClientBetSlipSelections) -> Unit,
    onActionEventNavigate: (SdkAddonViewData) -> Unit,
    shouldDisableTap: (Boolean) -> Unit,
    removeAllBets: () -> Unit,
    onTeaserPointSelected: (TeaserPointSelectionInfo) -> Unit,
    onToggleTeaserLeg: (TeaserLegsToggleModel) -> Unit,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    handleBetAction: (BetAction) -> Unit,
    handleAdditionalBetAction: (BetAdditionalAction) -> Unit,
    navigateToFanCashConvert: () -> Unit,
    onSettingsIconTapped: () -> Unit,
    onLinkClicked: (AnnotatedString.Range<String>) -> Unit,
) {
    // The content lambda receives BetslipViewData and forwards it, with every callback unchanged,
    // to BetslipScreen.
    CommonViewStateScreen(
        modifier = modifier,
        viewState = state.value,
    ) { data ->
        BetslipScreen(
            data = data,
            isButtonAlwaysVisible = isButtonAlwaysVisible,
            listState = listState,
            navController = navController,
            isEmpty = isEmpty,
            tabClicked = tabClicked,
            buttonClicked = buttonClicked,
            dismissClicked = dismissClicked,
            shouldShowBetslipPreview = shouldShowBetslipPreview,
            clearWagers = clearWagers,
            openFreeBetsScreen = openFreeBetsScreen,
            removeOffer = removeOffer,
            placeBet = placeBet,
            onActionEventNavigate = onActionEventNavigate,
            shouldDisableTap = shouldDisableTap,
            removeAllBets = removeAllBets,
            onTeaserPointSelected = onTeaserPointSelected,
            onToggleTeaserLeg = onToggleTeaserLeg,
            navigateToFanCashConvert = navigateToFanCashConvert,
            bottomSheetScaffoldState = bottomSheetScaffoldState,
            handleBetAction = handleBetAction,
            handleAdditionalBetAction = handleAdditionalBetAction,
            onSettingsIconTapped = onSettingsIconTapped,
            onLinkClicked = onLinkClicked,
        )
    }
}

/**
 * Draws a 1 dp divider in the theme's divider colour, inset 16 dp on both sides. It emits no text.
 */
@Composable
fun SectionTitle() {
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colors.dividerColor,
        thickness = 1.dp,
    )
}

/**
 * Lays out one parlay card from top to bottom: header leg, optional leg list, stake section, up to
 * three notification boxes, optional non-combinable legs, and the show-legs toggle. It holds no
 * state, so expanding or collapsing legs depends entirely on item.showLegs changing upstream.
 */
@Composable
fun ParlayItem(
    modifier: Modifier,
    item: ParlayItemViewData,
    lazyState: LazyListState,
    index: Int,
    banner: FanCashConvertBanner?,
    deleteLeg: (BetLegItemViewData) -> Unit,
    clearFocus: () -> Unit,
    scrollToIndex: DismissAndScrollEffect,
    openFreeBetsScreen: (Boolean) -> Unit,
    placeBet: (ClientBetSlipSelections) -> Unit,
    navigateToFanCashConvert: () -> Unit,
    removeOffer: (String, String) -> Unit,
    notificationClicked: (NotificationBoxViewData) -> Unit,
    onShowLegsToggled: (Boolean) -> Unit,
    handleBetAction: (BetAction) -> Unit,
    handleAdditionalBetAction: (BetAdditionalAction) -> Unit,
    onAmountChanged: (String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Pads the card content by 16 dp on every side and centres each child horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header leg is always drawn, even while the rest of the legs are collapsed.
            BetLegItem(
                header = item.headerLeg,
                betTypeIcon = item.betTypeIcon,
            )

            // The full leg list appears only when showLegs is true. The container is built with
            // the literal values 1, false and null. Removal goes through deleteLeg, while the
            // per-leg action handler is a no-op.
            if (item.showLegs) {
                Spacer(modifier = Modifier.height(16.dp))
                b(
                    BetLegViewContainerData(1, false, item.legContainer.betlegs, null),
                    showTopDivider = true,
                    dividerColor = MaterialTheme.colors.backgroundPrimary,
                    removeLeg = { deleteLeg(it) },
                    handleBetAction = {},
                )
            }

            Spacer(Modifier.height(12.dp))

            // The stake section receives the list state and this row's index along with the stake
            // data and offers. Amount edits reach the caller through onAmountChanged.
            BetslipStakeSection(
                id = item.id,
                stakeContainer = item.stakeContainer,
                banner = banner,
                leftAction = item.leftActionText,
                rightAction = item.rightActionText,
                clearFocus = clearFocus,
                openFreeBetsScreen = { openFreeBetsScreen(it) },
                listState = lazyState,
                index = index,
                placeBet = placeBet,
                removeOffer = removeOffer,
                navigateToFanCashConvert = navigateToFanCashConvert,
                offers = item.offers,
                handleBetAction = handleBetAction,
                handleAdditionalBetAction = handleAdditionalBetAction,
                onAmountChanged = onAmountChanged,
            )

            // The offer box gets 8 dp padding on start, end and bottom and no spacer above it. The
            // two boxes below each get a 16 dp spacer instead. All three send the tapped box to
            // notificationClicked.
            item.betOfferNotificationBox?.let { betOfferNotificationBox ->
                CommonNotificationBoxComponent(
                    betOfferNotificationBox,
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                    onClick = { notificationClicked(betOfferNotificationBox) },
                )
            }

            item.notificationBox?.let { notificationBox ->
                Spacer(modifier = Modifier.height(16.dp))
                CommonNotificationBoxComponent(
                    notificationBox,
                    onClick = { notificationClicked(notificationBox) },
                )
            }

            // The non-combinable notification is shown whether or not legs are expanded, while its
            // legs below appear only when showLegs is true.
            item.nonCombinableContainer?.notification?.let { notification ->
                Spacer(modifier = Modifier.height(16.dp))
                CommonNotificationBoxComponent(
                    notification,
                    onClick = { notificationClicked(notification) },
                )
            }

            if (item.showLegs) {
                item.nonCombinableContainer?.betlegs?.let { betlegs ->
                    Spacer(modifier = Modifier.height(12.dp))
                    b(
                        BetLegViewContainerData(1, false, betlegs, null),
                        showTopDivider = true,
                        dividerColor = MaterialTheme.colors.backgroundPrimary,
                        removeLeg = deleteLeg,
                        handleBetAction = {},
                    )
                }
            }

            // The scroll runs before the flag flips, and the new value is the negation of the
            // current one. For example, showLegs true leads to onShowLegsToggled(false).
            ShowLegsToggle(Modifier.padding(top = 12.dp), item.showLegs) {
                scrollToIndex.scrollTo(item.id)
                onShowLegsToggled(!item.showLegs)
            }
        }
    }
}

/**
 * Shows a lazy list with an optional notification first, then one ParlayItem per parlay. It
 * connects each row's callbacks to the shared state holders, the focus manager and the interactor.
 */
@Composable
fun StraightParlays(
    modifier: Modifier,
    section: StraightParlaySection,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    lazyState: LazyListState,
    navController: NavController,
    clearWagers: () -> Unit,
    navigateToFanCashConvert: () -> Unit,
    openFreeBetsScreen: (Boolean) -> Unit,
    removeOffer: (String, String) -> Unit,
    placeBet: (ClientBetSlipSelections) -> Unit,
    shouldDisableTap: (Boolean) -> Unit,
    showFreeBets: MutableState<Boolean>,
    showPreview: MutableState<Boolean>,
    showOther: MutableState<Boolean>,
    localCalculatedAmountString: MutableState<String>,
    localAvailableAmountString: MutableState<String>,
    localBetSuccessPricesString: MutableState<String>,
    removeAllBets: () -> Unit,
    removeLeg: (String, BetLegItemViewData) -> Unit,
    handleBetAction: (BetAction) -> Unit,
    handleAdditionalBetAction: (BetAdditionalAction) -> Unit,
    onSettingsIconTapped: () -> Unit,
) {
    // Both values come from the same parlays container. A null notification means no leading item
    // is added.
    val parlays = section.parlays.parlays
    val notification = section.parlays.notification

    LazyColumn(
        modifier = modifier,
        state = lazyState,
    ) {
        // When present, the notification takes list slot 0, shifting every parlay row down by one.
        // Tapping it sets showPreview to true, which lets BetslipScreen compose the bet-placed
        // layer.
        notification?.let { box ->
            item {
                CommonNotificationBoxComponent(box, onClick = { showPreview.value = true })
            }
        }
        // The scroll lambda ignores the id it is given and uses the row index, adding 1 when the
        // notification item exists. For example, the third parlay (index 2) below a notification
        // scrolls to list item 3. notificationClicked sets showFreeBets whichever box was tapped.
        // onShowLegsToggled ignores its Boolean and asks DefaultBetslipInteractor.get() to toggle
        // legs for this parlay's id.
        itemsIndexed(parlays) { index, parlay ->
            ParlayItem(
                modifier = Modifier,
                item = parlay,
                lazyState = lazyState,
                index = index,
                banner = section.fanCashConvertBanner,
                deleteLeg = { leg -> removeLeg(parlay.id, leg) },
                clearFocus = { focusManager.clearFocus() },
                scrollToIndex = DismissAndScrollEffect { _ ->
                    coroutineScope.launch { lazyState.animateScrollToItem(index + if (notification != null) 1 else 0) }
                },
                openFreeBetsScreen = openFreeBetsScreen,
                placeBet = placeBet,
                navigateToFanCashConvert = navigateToFanCashConvert,
                removeOffer = removeOffer,
                notificationClicked = { showFreeBets.value = true },
                onShowLegsToggled = { DefaultBetslipInteractor.get().toggleParlayLegs(parlay.id) },
                handleBetAction = handleBetAction,
                handleAdditionalBetAction = handleAdditionalBetAction,
                onAmountChanged = { localCalculatedAmountString.value = it },
            )
        }
    }
}

/**
 * Renders the whole teaser section as a single lazy item, so its inner parts are composed together
 * rather than as separate list entries. It measures its own height and hands that height to the
 * content.
 */
@Composable
fun Teasers(
    modifier: Modifier,
    section: TeaserSection,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    lazyState: LazyListState,
    errorModal: MutableState<ModalViewData?>,
    openFreeBetsScreen: (Boolean) -> Unit,
    placeBet: (ClientBetSlipSelections) -> Unit,
    shouldDisableTap: (Boolean) -> Unit,
    removeOffer: (String, String) -> Unit,
    showFreeBets: MutableState<Boolean>,
    showPreview: MutableState<Boolean>,
    removeLeg: (String, BetLegItemViewData) -> Unit,
    removeAllBets: () -> Unit,
    onTeaserPointSelected: (TeaserPointSelectionInfo) -> Unit,
    onToggleTeaserLeg: (TeaserLegsToggleModel) -> Unit,
) {
    // Starts at 0.dp and is updated after each layout pass, so the content sees a zero height on
    // its first composition.
    val columnHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // The height is converted from pixels to dp with the current density, for example 1200 px at
    // density 3.0 gives 400.dp.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                columnHeight.value = with(density) { coordinates.size.height.toDp() }
            },
        state = lazyState,
    ) {
        // The content receives the shared error modal and flags, so it can open the modal or set
        // the free-bets and preview flags that BetslipScreen reads.
        item {
            TeaserSectionContent(
                section = section,
                removeLeg = removeLeg,
                removeAllBets = removeAllBets,
                errorModal = errorModal,
                openFreeBetsScreen = openFreeBetsScreen,
                placeBet = placeBet,
                focusManager = focusManager,
                showFreeBets = showFreeBets,
                coroutineScope = coroutineScope,
                lazyState = lazyState,
                shouldDisableTap = shouldDisableTap,
                removeOffer = removeOffer,
                onTeaserPointSelected = onTeaserPointSelected,
                onToggleTeaserLeg = onToggleTeaserLeg,
                showPreview = showPreview,
                columnHeight = columnHeight,
            )
        }
    }
}
