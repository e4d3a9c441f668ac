/*
 * Builds the betslip bottom sheet in Compose: showBetslipSheet wires a BetslipCardsViewModel into
 * showBottomSheetWithPinnedContent, supplying the loading overlay, the header, the sheet body and
 * the content behind the sheet. The sheet body shows any error modal, then either the cards list
 * or the receipt view, chosen by the adapter's flags. Every action goes through one onAction
 * lambda that tags it with the current sheet state (full screen or half sheet), and that state is
 * updated whenever the sheet settles. The sheet height animates toward a base height from a
 * TotalWidthTracker plus an extra pixel amount, capped at 80% of the screen height.
 */
package com.welbezo.android.betslip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import com.welbezo.android.betslip.viewmodel.BetslipSheetAdapter
import com.welbezo.android.betslip.components.TotalWidthTracker
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import com.welbezo.shared.betslip.interactor.BetslipDrawerScreenInteractionHandler
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipSheetState
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import com.welbezo.shared.feature.betslip.core.models.loading.BetslipLoadingOverlayViewData
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.extensions.backgroundWithBorder
import com.welbezo.sportsbook.android.theme.AppColors
import unnamed.BetslipSheetActions
import unnamed.showBottomSheetWithPinnedContent

/**
 * Renders the betslip cards screen.
 * Switches between [mainContent] and the cards list,
 * below a fade gradient and a drag handle.
 */
@Composable
private fun showCardsScreen(
    data: BetslipCardsScreenData,
    onAction: (ActionInput) -> Unit,
    cardsViewModel: BetslipCardsViewModel,
    sheetAdapter: BetslipSheetAdapter,
    scrollState: TotalWidthTracker,
    mainContent: @Composable (BetslipCardsScreenData, (ActionInput) -> Unit) -> Unit,
) {
    // The container rounds only its top corners by 8dp, has a surface background and a transparent
    // 0dp border. The gradient is added before the Column, so the Column's children draw on top of
    // it.
    Box(
        modifier = Modifier.fillMaxSize()
            .backgroundWithBorder(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                ),
                MaterialTheme.colors.surface,
                Color.Transparent,
                0.dp
            )
    ) {
        // Fade gradient
        drawFadeGradient(Modifier.align(Alignment.TopCenter))

        // The drag handle comes first, so it stays above both the receipt and the cards list.
        Column {
            // The drag handle is a 36x4dp pill, set 8dp below the top edge and centred
            // horizontally.
            Box(
                modifier = Modifier
                    .padding(
                        top = 8.dp
                    )
                    .width(36.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = AppColors.scrimSubtle)
                    .align(Alignment.CenterHorizontally)
            )

            // isReceiptShown chooses which branch is built, and isReceiptContentVisible only fades
            // the receipt in or out inside that branch. While the receipt is shown, the cards list
            // leaves composition.
            if (sheetAdapter.flags.isReceiptShown.value) {
                // Content fade animation
                AnimatedVisibility(
                    visible = sheetAdapter.flags.isReceiptContentVisible.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // Here mainContent is the betReceiptView that showBetslipSheet passes in, not
                    // that function's own mainContent.
                    mainContent(data, onAction)
                }
            } else {
                // The cards list gets the shared tracker as its scrollState, the same object
                // showBetslipSheet reads its base height from.
                BetslipCardsScreen(
                    Modifier.fillMaxWidth().fillMaxHeight(),
                    data,
                    cardsViewModel,
                    onAction,
                    scrollState,
                )
            }
        }
    }
}

/**
 * Renders the full screen loading overlay.
 */
@Composable
internal fun showLoadingOverlay(
    data: BetslipLoadingOverlayViewData?,
    modifier: Modifier
) {
    // The overlay is visible for any non-null data and fades in and out over 500ms. Its content
    // (texts and the loading button) is BetslipCallback kind 0.
    AnimatedVisibility(
        visible = data != null,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(durationMillis = 500)),
        exit = fadeOut(animationSpec = tween(durationMillis = 500)),
        content = BetslipCallback(data, 0) as @Composable AnimatedVisibilityScope.() -> Unit,
    )
}

/**
 * Shows the betslip sheet with the given receipt view and main content.
 */
@Composable
fun showBetslipContent(
    viewModel: BetslipCardsViewModel,
    actions: BetslipSheetActions,
    betReceiptView: @Composable (BetslipCardsScreenData, (ActionInput) -> Unit) -> Unit,
    mainContent: @Composable () -> Unit,
) {
    // This forwards straight to showBetslipSheet, with actions passed as sheetActions.
    showBetslipSheet(
        viewModel = viewModel,
        sheetActions = actions,
        mainContent = mainContent,
        betReceiptView = betReceiptView,
    )
}

/**
 * Puts together the sheet's parts and its height, and keeps the sheet state that is sent with
 * every action.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun showBetslipSheet(
    viewModel: BetslipCardsViewModel,
    sheetActions: BetslipSheetActions,
    mainContent: @Composable () -> Unit,
    betReceiptView: @Composable (BetslipCardsScreenData, (ActionInput) -> Unit) -> Unit,
) {
    // The adapter's flags are snapshot states, so reading them here and in showCardsScreen
    // recomposes on change.
    val sheetAdapter = viewModel.adapter
    var isModalState by remember { mutableStateOf(BetslipSheetState.FULL_SCREEN) }

    // The lambda is remembered per viewModel. It reads isModalState through its delegate each time
    // it is called, so every action carries the latest sheet state rather than the state at
    // creation.
    val onAction: (ActionInput) -> Unit = remember(viewModel) {
        { action -> viewModel.onAction(action, isModalState) }
    }

    // The same tracker feeds the base height below and is handed to the cards screen. Its value at
    // construction is 400f.
    val betslipContentModifier = remember { TotalWidthTracker(400f) }

    // Extra sheet height in pixels, added to the base height
    val isContentVisible = remember { mutableStateOf(0) }

    // Calculate sheet height
    val maxHeight = LocalConfiguration.current.screenHeightDp * 0.8f
    // Density converts the extra height from pixels to dp before it is added to the base height.
    val density = LocalDensity.current
    // The base height is whatever the tracker's totalWidth flow holds, so the sheet resizes
    // whenever the cards screen updates it.
    val baseHeight = betslipContentModifier.totalWidth.collectAsState().value
    // Example: with a screen 800dp high the cap is 640dp. An extra 300px at density 3 is 100dp;
    // added to a 400dp base this gives a target of 500dp, which is under the cap. A 600dp base
    // would give 700dp, so the target is clipped to 640dp. The height moves with
    // animateDpAsState's default animation.
    val animatedHeightState = animateDpAsState(
        targetValue = min(with(density) { isContentVisible.value.toDp() } + baseHeight, maxHeight.dp)
    )

    // The loading overlay flag is what the sheet call receives in its hasContent position.
    val hasContent = sheetAdapter.flags.isLoadingOverlayShown.value
    val animatedHeight = animatedHeightState.value

    // A null loadingOverlay value hides the overlay through its fade.
    val overlayContent: @Composable ColumnScope.() -> Unit = {
        showLoadingOverlay(viewModel.loadingOverlay.collectAsState().value, Modifier)
    }

    // The header is handed the extra-height state object itself rather than its value.
    val headerComponent: @Composable () -> Unit = {
        BetslipSheetHeader(viewModel, sheetAdapter, onAction, isContentVisible)
    }

    val bottomNavSheetContent: @Composable () -> Unit = bottomNavSheetContent@{
        // The modal the betslip's actions put in errorState; dismissing it clears the state.
        showModal(viewModel.errorStateView.collectAsState().value as BetslipAction.ShowModal?, onAction, remember(viewModel) { HideModalAction(viewModel) })
        // Nothing is drawn until the first screen data arrives.
        val data = viewModel.screenData.collectAsState().value ?: return@bottomNavSheetContent
        // The betslip's own keypad takes the stakes: no system keyboard opens for its fields.
        InterceptPlatformTextInput(SuspendingResumer) {
            // The cards screen runs inside the text input interception, so its fields fall under
            // it.
            showCardsScreen(data, onAction, viewModel, sheetAdapter, betslipContentModifier, betReceiptView)
        }
    }

    // The content behind the sheet ignores the PaddingValues the sheet passes in.
    val content: @Composable (PaddingValues) -> Unit = {
        mainContent()
    }

    // The sheet's settled value; scrolling the screen under the half sheet (the quick bet) or switching its tabs drops
    // the betslip to its preview.
    var sheetValue by remember { mutableStateOf(SheetValue.Hidden) }
    // Collection is tied to the viewModel: it restarts when the viewModel changes and stops when
    // this leaves composition. Every interaction in the Expanded or Hidden state is dropped.
    LaunchedEffect(viewModel) {
        BetslipDrawerScreenInteractionHandler.listenForInteractions().collect {
            if (sheetValue == SheetValue.PartiallyExpanded) onAction(BetslipActionInput.Transition(BetslipAction.TransitionToPreview))
        }
    }

    // This is rebuilt only when the viewModel or onAction changes; it writes sheetValue and
    // isModalState before telling the viewModel.
    val onSheetStateChange: (SheetValue) -> Unit = remember(viewModel, onAction) {
        { state ->
            sheetValue = state
            // Expanded maps to FULL_SCREEN and PartiallyExpanded to HALF_SHEET. Any other value,
            // such as Hidden, keeps the previous state, so actions sent after hiding still carry
            // the last visible mode.
            isModalState = if (state == SheetValue.Expanded) BetslipSheetState.FULL_SCREEN else if (state == SheetValue.PartiallyExpanded) BetslipSheetState.HALF_SHEET else isModalState
            viewModel.onSheetStateChange(state, onAction)
        }
    }

    // The arguments are positional, so their order must match showBottomSheetWithPinnedContent's
    // parameter list.
    showBottomSheetWithPinnedContent(
        Modifier,
        sheetActions,
        overlayContent,
        headerComponent,
        bottomNavSheetContent,
        content,
        animatedHeight,
        hasContent,
        onSheetStateChange,
    )
}

/**
 * Fades from fully opaque surface colour at the top to transparent over 108dp, across the full
 * width.
 */
@Composable
private fun drawFadeGradient(modifier: Modifier) {
    Box(
        modifier = modifier.height(108.dp).fillMaxWidth().background(
            Brush.verticalGradient(
                colors = listOf(
                    MaterialTheme.colors.surface.copy(alpha = 1.0f),
                    MaterialTheme.colors.surface.copy(alpha = 0.0f)
                ),
            )
        ),
    )
}

/**
 * Draws the modal only while one is set. The callbacks are remembered per modal so that
 * CommonModalComponent gets stable lambdas between recompositions.
 */
@Composable
private fun showModal(
    modal: BetslipAction.ShowModal?,
    onAction: (BetslipActionInput) -> Unit,
    onDismiss: () -> Unit
) {
    // A null modal draws nothing, which is how the dismiss action hides it.
    modal?.let {
        val modalViewData = modal.viewData

        // Each button dismisses first and then sends its action: the primary and secondary buttons,
        // the checkbox (which does not dismiss) and the close.
        val onTextAction: (String) -> Unit = remember(onAction, onDismiss, modal) {
            // Both text callbacks are built from the same dismiss, modal and action values, but
            // with the arguments in a different order. They are rebuilt whenever any of the three
            // changes.
            ShowModalActionFunction(onDismiss, onAction, modal)
        }
        val onShowModal: (String) -> Unit = remember(onAction, modal, onDismiss) {
            ShowModalActionFunction(onDismiss, modal, onAction)
        }
        // The primary callback ignores its argument and sends the modal's checkBoxAction if there
        // is one, without dismissing. A modal without a checkbox action makes this callback do
        // nothing.
        val onPrimaryAction: (Any?) -> Unit = remember(modal, onAction) {
            { _ -> modal.checkBoxAction?.let(onAction) }
        }
        val onSecondaryAction: () -> Unit = remember(onDismiss, onAction, modal) {
            {
                // Dismissing runs before closeAction is sent, so the modal is already cleared when
                // the action is handled. A null closeAction only dismisses.
                onDismiss()
                modal.closeAction?.let(onAction)
            }
        }

        // The close callback is passed as onDismissed, so dismissing the component also sends
        // closeAction.
        CommonModalComponent(
            modalViewData,
            onTextAction,
            onShowModal,
            onPrimaryAction,
            onDismissed = onSecondaryAction,
        )
    }
}
