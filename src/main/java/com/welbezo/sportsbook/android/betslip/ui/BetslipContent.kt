/*
 * Builds the Compose UI for one straight bet on the betslip. StraightItemRow shows optional team
 * logos and wraps BetslipSelectionContent in a swipe-to-delete container, passing its own
 * callbacks down under different names. BetslipSelectionContent lays out a wager input beside a
 * to-win input, then an optional FanCash banner, optional offers, and a row with up to two action
 * controls. Both inputs share one remembered WagerType that records which field took focus. Stake
 * edits go to the shared BetslipInteractor and are reported upward through onStakeUpdated, while
 * one remembered flag drives the FanCash modals for both the primary and the secondary action.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.welbezo.shared.betslip.AdditionalBetAction
import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.BetslipOffersViewData
import com.welbezo.shared.betslip.FanCashConvertBanner
import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.swipetodismiss.SwipeToDelete
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.composeable.BetAdditionalActionButton
import com.welbezo.sportsbook.android.composeable.FanCashLabel

import kotlinx.coroutines.launch

/**
 * The order of callbacks matters to callers: when a stake field gains focus, the field is marked
 * first, then onStakeChange gets the selection id, then onStakeUpdated is called with false. On
 * each edit, onStakeUpdated is called with the caller's enabled flag.
 */
@Composable
fun BetslipSelectionContent(
    modifier: Modifier = Modifier,
    selectionId: String,
    stakeContainer: StakeContainer,
    betslipbanner: FanCashConvertBanner? = null,
    primaryAction: BetAdditionalAction?,
    secondaryAction: BetAdditionalAction?,
    onFocusChange: () -> Unit,
    onStakeChange: (String) -> Unit,
    lazyListState: LazyListState,
    itemIndex: Int,
    enabled: Boolean = false,
    onStakeUpdated: (String, StakeContainer, Boolean) -> Unit = { _, _, _ -> },
    onNavigate: (String) -> Unit,
    onRemoveOffer: (String, String) -> Unit,
    onClear: () -> Unit = {},
    onSubmit: () -> Unit = {},
    offersViewData: BetslipOffersViewData? = null,
    handleBetAction: (Any) -> Unit,
    onToggleVisibility: (BetAdditionalAction) -> Unit,
    onInfoClicked: (String) -> Unit,
) {
    // The interactor is fetched once and kept in remember, so recomposition reuses the same
    // instance instead of calling get() again.
    val interactor: BetslipInteractor = remember { DefaultBetslipInteractor.get() }
    // The value starts as NONE. It becomes WAGER or TO_WIN when that field gains focus and returns
    // to NONE when the keyboard closes. Both inputs receive it as whoIsFocus, so each can compare
    // it with its own inputType.
    val localWagerType = remember { mutableStateOf<WagerType>(WagerType.NONE) }
    // This one flag is read by the primary-action modal below and by the secondary FanCash modal.
    // Setting it true from either path makes whichever modal has its data ready appear.
    val showFanCashModal = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // BetslipAdditionalActionHandler fills this value when the primary action is clicked. It is
    // cleared on dismiss, so a later open depends on the handler setting it again.
    val modalData = remember { mutableStateOf<ModalViewData?>(null) }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
            ) {
                // The scope belongs to this composition, so coroutines launched from it are
                // cancelled when the item leaves the composition.
                val coroutineScope = rememberCoroutineScope()
                // Stake input for the wager amount
                _COROUTINE.AppUtils.StakeInputField(
                    inputType = WagerType.WAGER,
                    whoIsFocus = localWagerType.value,
                    stakeInputViewData = stakeContainer.wagerInputViewData,
                    lazyListState = lazyListState,
                    itemIndex = itemIndex,
                    clearFocus = onFocusChange,
                    onFocusStateChanged = { focused: Boolean ->
                        if (focused) {
                            // Losing focus is ignored here; only a gain of focus changes the
                            // shared WagerType and notifies the parent.
                            localWagerType.value = WagerType.WAGER
                            onStakeChange(selectionId)
                            onStakeUpdated(selectionId, stakeContainer, false)
                        }
                    },
                    onKeyboardClosed = {
                        interactor.clearEditModeValue()
                        localWagerType.value = WagerType.NONE
                    },
                    onValueChanged = { amount: String ->
                        coroutineScope.launch {
                            // The interactor update runs inside a launched coroutine. Because
                            // launch does not suspend the caller, onStakeUpdated on the next line
                            // runs without waiting for this update to finish.
                            interactor.updateFocusInput(stakeContainer.wagerInputViewData.id, selectionId, amount)
                        }
                        onStakeUpdated(selectionId, stakeContainer, enabled)
                    },
                    onDone = onClear,
                )
            }
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
            ) {
                // Stake input for the to-win amount
                _COROUTINE.AppUtils.StakeInputField(
                    inputType = WagerType.TO_WIN,
                    whoIsFocus = localWagerType.value,
                    stakeInputViewData = stakeContainer.winInputViewData,
                    lazyListState = lazyListState,
                    itemIndex = itemIndex,
                    clearFocus = onFocusChange,
                    onFocusStateChanged = { focused: Boolean ->
                        if (focused) {
                            // This mirrors the wager field but uses TO_WIN and the win input's
                            // view data. Here updateFocusInput is called directly in the callback
                            // rather than launched, and no onDone is passed.
                            localWagerType.value = WagerType.TO_WIN
                            onStakeChange(selectionId)
                            onStakeUpdated(selectionId, stakeContainer, false)
                        }
                    },
                    onKeyboardClosed = {
                        interactor.clearEditModeValue()
                        localWagerType.value = WagerType.NONE
                    },
                    onValueChanged = { amount: String ->
                        interactor.updateFocusInput(stakeContainer.winInputViewData.id, selectionId, amount)
                        onStakeUpdated(selectionId, stakeContainer, enabled)
                    },
                )
            }
        }

        // A fixed small gap always separates the stake inputs from whatever follows, even when no
        // banner or offers are shown.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.small_margin))
        )
        // The banner appears only when banner data is present. Tapping it calls this composable's
        // onSubmit; StraightItemRow fills that parameter with its onClose.
        if (betslipbanner != null) {
            FanCashConvertBanner(
                modifier = Modifier,
                data = betslipbanner,
                navigateToFanCashConvert = onSubmit
            )
        }

        if (offersViewData != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Before the action is forwarded, any offer action clears focus, so a focused
                // stake field gives up focus first.
                renderOffers(
                    viewData = offersViewData,
                    offerAction = { betAction ->
                        focusManager.clearFocus()
                        handleBetAction(betAction)
                    }
                )
            }
            // This spacer sits inside the offers branch, so the extra gap exists only when offers
            // are shown.
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.small_margin))
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The state is copied into a local value so the null check below smart-casts it for
            // CommonModalComponent.
            val modalDataValue = modalData.value
            if (modalDataValue != null) {
                // Both conditions are needed: the flag alone does not show this modal until the
                // handler has supplied modalData.
                if (showFanCashModal.value) {
                    // On dismiss, the modal is hidden and its data dropped, so the same modal
                    // cannot reappear from stale data.
                    CommonModalComponent(
                        modalViewData = modalDataValue,
                        onClick =
                            createModalButtonClickHandler(
                                interactor = interactor,
                                modalData = modalDataValue,
                                showModal = showFanCashModal
                            ),
                        onDismissed = {
                            setBooleanState(showFanCashModal, false)
                            modalData.value = null
                        }
                    )
                }
            }
            // Each click builds a BetAdditionalActionHandler from the navigation, removal and
            // toggle callbacks and both modal states, then invokes it immediately. Nothing is
            // drawn when primaryAction is null.
            primaryAction?.let { action ->
                BetAdditionalActionButton(
                    buttonActionInfo = action,
                    onClick = {
                        BetAdditionalActionHandler(
                            action,
                            onNavigate,
                            selectionId,
                            onRemoveOffer,
                            onToggleVisibility,
                            showFanCashModal,
                            modalData
                        ).invoke()
                    }
                )
            }
            // The weighted spacer takes up all leftover width, which pushes the secondary control
            // to the right end of the row after any primary button.
            secondaryAction?.let { action ->
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
                // A FanCash action shows a label that opens its own modal. A
                // ToggleAllOffersVisibility action shows a clickable title. Any other type leaves
                // only the spacer.
                when (val actionType = action.actionType) {
                    is AdditionalBetAction.FanCashBetAction -> {
                        FanCashLabel(
                            modifier = Modifier,
                            text = action.displayText,
                            onClick = { setBooleanState(showFanCashModal, true) }
                        )
                        // This modal takes its content from the action's own modalViewData, not
                        // from the modalData state used by the primary path. Dismissing it only
                        // resets the flag.
                        if (showFanCashModal.value) {
                            CommonModalComponent(
                                modalViewData = actionType.modalViewData,
                                onClick =
                                    createFanCashClickHandler(
                                        action = actionType,
                                        showModal = showFanCashModal,
                                        interactor = interactor
                                    ),
                                onDismissed = { setBooleanState(showFanCashModal, false) }
                            )
                        }
                    }

                    is AdditionalBetAction.ToggleAllOffersVisibility -> {
                        // When the title is null, nothing is drawn and the toggle cannot be
                        // triggered from this row.
                        val titleStr = action.title
                        titleStr?.let { title ->
                            CommonTextGroupComponent(
                                data = title,
                                modifier = Modifier
                                    .clickable { onToggleVisibility(action) }
                            )
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}

/**
 * Writes a Boolean into a Compose state holder, which triggers recomposition of any code that
 * reads that state.
 */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Most parameters are passed straight through under new names. For example, onOpen becomes the
 * stake fields' onDone, onClose becomes the banner tap, and content becomes onStakeUpdated. The
 * parameters onClick and onDismiss are not forwarded; onClick is fired by a swipe instead.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StraightItemRow(
    modifier: Modifier,
    item: StraightItemViewData,
    lazyListState: LazyListState,
    itemIndex: Int,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onToggle: (String) -> Unit,
    enabled: Boolean,
    content: (String, StakeContainer, Boolean) -> Unit,
    onChange: (String) -> Unit,
    onSubmit: (String, String) -> Unit,
    onDismiss: (StraightItemViewData) -> Unit,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onSelect: (Any) -> Unit,
    onSecondary: (BetAdditionalAction) -> Unit,
    onInfo: (String) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val state = remember { mutableStateOf(false) }
    // Any swipe that settles on a value other than Default calls onClick. Returning true for every
    // value lets the dismiss state accept each change, including a return to Default.
    val dismissState = rememberDismissState(
        confirmStateChange = { dismissValue ->
            if (dismissValue != DismissValue.Default) {
                onClick()
            }
            true
        }
    )

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The logo row and its trailing spacer are built only when the item has at least one logo.
        if (item.logos.any()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 2.dp)
            ) {
                // Each logo is loaded with Coil using an SVG decoder. Its box is 32dp with 4dp end
                // padding, which leaves a 28dp-wide image area per logo.
                item.logos.forEach { logo ->
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(logo)
                            .decoderFactory(coil.decode.SvgDecoder.Factory())
                            .build(),
                        contentDescription = "Team Logo",
                        modifier = Modifier
                            .size(32.dp)
                            .padding(end = 4.dp)
                    )
                }
            }
            Spacer(
                modifier = Modifier
                    .size(16.dp)
            )
        }
        // The dismiss state and the content lambda are passed by position, so they must stay in
        // the order SwipeToDelete declares.
        SwipeToDelete(
            dismissState,
            {
                BetslipSelectionContent(
                    selectionId = item.selectionId,
                    stakeContainer = item.stakeContainer,
                    betslipbanner = item.fancashBanner,
                    primaryAction = item.leftActionText,
                    secondaryAction = item.rightActionText,
                    onFocusChange = onLongClick,
                    onStakeChange = onToggle,
                    lazyListState = lazyListState,
                    itemIndex = itemIndex,
                    enabled = enabled,
                    onStakeUpdated = content,
                    onNavigate = onChange,
                    onRemoveOffer = onSubmit,
                    onClear = onOpen,
                    onSubmit = onClose,
                    offersViewData = item.offers,
                    handleBetAction = onSelect,
                    onToggleVisibility = onSecondary,
                    onInfoClicked = onInfo,
                )
            },
            pressToDismiss = state.value
        )
    }
}

/**
 * This composable shares its name with the imported FanCashConvertBanner data type. Kotlin
 * resolves the call by its arguments, so BetslipSelectionContent's call reaches this function. The
 * whole full-width box is clickable and invokes navigateToFanCashConvert.
 */
@Composable
fun FanCashConvertBanner(modifier: Modifier, data: FanCashConvertBanner, navigateToFanCashConvert: () -> Unit) {
    CommonBackgroundBoxComponent(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable { navigateToFanCashConvert() }
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.CenterStart,
        contentScale = ContentScale.Crop,
        screenBackground = ScreenBackground.LOYALTY_NO_FLAG,
    ) {
        Text(text = data.toString())
    }
}
