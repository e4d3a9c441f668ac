/*
 * Builds the Compose content for top bars, bottom sheets, the betslip preview bar, the onboarding
 * screen and other screen parts. It does this from one class whose caseIndex picks the branch of
 * invoke() to run. Each branch casts firstCapture and secondCapture to the types it needs when it
 * reaches them, so captures that don't fit the index throw ClassCastException at composition, not
 * at construction. Cases 0 to 19 are written inline, cases 20 to 28 call private composables, and
 * every other index draws the restrict-deposit-methods top bar. Casts to generic function types
 * and lists check only the raw type, so a lambda with the wrong parameter type passes the cast and
 * fails only when called.
 */
@file:Suppress("UNCHECKED_CAST")

package com.welbezo.sportsbook.android.acquisitionoffers

import android.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.components.BetslipComposableLambda
import com.welbezo.shared.accountdetails.model.AccountLimitsEmptyViewData
import com.welbezo.shared.authentication.CreatePasswordInputActions
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewData
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.betslip.BetslipPreviewViewData
import com.welbezo.shared.casino.model.CategoryItem
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.casino.model.CasinoLobbyScreenData
import com.welbezo.shared.commonui.components.StakeInputViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientInput
import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.model.MFANavigationButton
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.ui.components.bottomsheets.BottomSheetDragHandle
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
import com.welbezo.shared.ui.components.text.CircledTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.topbar.TopBarTitle
import com.welbezo.shared.utils.Spacer
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.ComposeLambdaDispatcher
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction
import com.welbezo.sportsbook.android.auth.screens.CloseTopBarLambda
import com.welbezo.sportsbook.android.auth.screens.ForgotPasswordTopBarContent
import com.welbezo.sportsbook.android.auth.screens.TopBarBackButton
import com.welbezo.sportsbook.android.betslip.lightning.LightningDismissAction
import com.welbezo.sportsbook.android.betslip.lightning.StreamingMyBetsScreen
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetsViewModel
import com.welbezo.sportsbook.android.betslip.ui.BetslipTabs
import com.welbezo.shared.betslip.BetslipTabViewData
import com.welbezo.sportsbook.android.bottomnav.screens.limits.ActionSelectionFunction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction
import com.welbezo.sportsbook.android.casino.ui.components.CategoryList
import com.welbezo.sportsbook.android.casino.ui.states.CasinoScreenState
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.fancash.convertv2.ResultTopBarContent
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashTopBarContent
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.TopBarCloseButton
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import com.welbezo.sportsbook.android.onboarding.ui.LoadingStateUpdater
import com.welbezo.sportsbook.android.onboarding.ui.AppStartupTimeTracker
import com.welbezo.sportsbook.android.onboarding.ui.PermissionFlags
import androidx.camera.core.FullScreenLoading
import com.welbezo.sportsbook.android.promotions.ui.feed.CommonTopBarContent
import com.welbezo.sportsbook.android.promotions.ui.feed.CollapsableBoxContent
import com.welbezo.shared.ui.components.topbar.CollapsableBox
import com.welbezo.sportsbook.core.ui.components.topbar.CommonTopBarStartContent
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.utils.textSizeResource
import com.welbezo.sportsbook.android.markets.components.TextWithShadow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.chromium.support_lib_boundary.util.UtilityHelpers

/**
 * Composable content lambdas, selected by [caseIndex]. What [firstCapture] and [secondCapture]
 * hold depends on the case.
 */
class ComposeContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) {

    /**
     * Reads the value from the State held in secondCapture and passes it to the content lambda in
     * firstCapture, so that content recomposes whenever the state changes. Any Number works: a
     * State<Int> holding 3 reaches the lambda as 3.0f, and a Double of 2.75 as 2.75f.
     */
    @Composable
    private fun floatStateContent() {
        // The state is read on every pass and goes through Number. A null or non-numeric value
        // makes the cast throw.
        val value = ((secondCapture as State<*>).value as Number).toFloat()
        (firstCapture as @Composable (Float) -> Unit).invoke(value)
    }

    /**
     * Wraps the content lambda in secondCapture in a vertically draggable Box that feeds each drag
     * delta into the HeaderOffsetState held in firstCapture.
     */
    @Composable
    private fun headerOffsetContent() {
        val headerOffsetState = firstCapture as HeaderOffsetState
        // Each delta is added to the current offset before updateOffset is called: an offset of
        // 120 and a delta of -30 (finger moving up) give updateOffset(90). The lambda is
        // remembered per state object, so a new HeaderOffsetState gets a new callback.
        val onDrag: (Float) -> Unit = remember(headerOffsetState) { { delta -> headerOffsetState.updateOffset(headerOffsetState.offset.floatValue + delta) } }
        // The draggable state is kept across recompositions, and Orientation.Vertical makes this
        // modifier ignore horizontal movement.
        val draggableModifier = Modifier.draggable(rememberDraggableState(onDrag), Orientation.Vertical)
        // The secondCapture content is drawn as the child of this draggable node.
        Box(draggableModifier) {
            (secondCapture as @Composable () -> Unit).invoke()
        }
    }

    /**
     * The conversion result top bar passes the result view data and the client-input callback to
     * ResultTopBarContent, and the result is applied to the start-content scope.
     */
    @Composable
    private fun fanCashConvertTopBar() {
        CommonTopBar(
            startContent = {
                ResultTopBarContent(firstCapture as FanCashConvertV2ResultViewData, secondCapture as (FanCashConvertV2ResultClientInput) -> Unit)(this)
            },
        )
    }

    /**
     * The FanCash activity top bar: the activity view data and its client-input callback both go
     * into FanCashTopBarContent in the start slot.
     */
    @Composable
    private fun fanCashActivityTopBar() {
        CommonTopBar(
            startContent = {
                FanCashTopBarContent(firstCapture as FanCashActivityViewData, secondCapture as (FanCashActivityClientInput) -> Unit)
            },
        )
    }

    /**
     * Only title.text is read from the bonus-bets view data. secondCapture is handed as-is to
     * TopBarCloseButton as its (Boolean) -> Unit handler.
     */
    @Composable
    private fun bonusBetsTopBar() {
        // Two slots get values here: the title content and a close button in the end slot.
        CommonTopBar(
            startContent = { TopBarTitle((firstCapture as WhatIsBonusBetsScreenViewData).title.text) },
            endContent = { TopBarCloseButton(secondCapture as (Boolean) -> Unit) },
        )
    }

    /**
     * Hands the add-limits screen's navigationButtonViewData to UtilityHelpers.navigationTopBar,
     * with secondCapture as the onAction callback, typed only as (Any?) -> Unit.
     */
    @Composable
    private fun addLimitsNavigationButton() {
        UtilityHelpers.navigationTopBar(
            (firstCapture as AddLimitsScreenViewData).navigationButtonViewData,
            onAction = secondCapture as (Any?) -> Unit
        )
    }

    /**
     * The MFA enrollment top bar: the enum constant in the view data decides which button, if any,
     * appears in the start slot.
     */
    @Composable
    private fun mfaEnrollmentTopBar() {
        CommonTopBar(
            startContent = {
                // The screen's navigation button (back or close) sends its own action; NO_ACTION draws none.
                val navigationButton = (firstCapture as MFAEnrollmentScreenViewData).navigationButton
                val onAction = secondCapture as (Any?) -> Unit
                when (navigationButton) {
                    // Back and Close are the start-content scope's button composables. Each click
                    // forwards the constant's own action value to secondCapture.
                    MFANavigationButton.BACK -> Back(onClick = { onAction(navigationButton.action) })
                    MFANavigationButton.CLOSE -> Close(onClick = { onAction(navigationButton.action) })
                    MFANavigationButton.NO_ACTION -> Unit
                }
            },
        )
    }

    /**
     * The onboarding screen shows a full-screen loader, then the themed content, and finally
     * starts the bootstrap. Two local states, updated by helpers outside this composable, drive
     * the changes between these steps.
     */
    @Composable
    private fun onBoardingContent() {
        // proceedState starts false and placeholderState starts true. Each is created once, with
        // no key that could rebuild it.
        val proceedState = remember { mutableStateOf(false) }
        val placeholderState = remember { mutableStateOf(true) }
        val activity = firstCapture as OnBoardingActivity
        // The updater is remembered per activity. LaunchedEffect(Unit) runs update() once when
        // this content enters composition, and recomposition does not restart it.
        val launchEffect = remember(activity) { LoadingStateUpdater(activity, proceedState, placeholderState) }
        LaunchedEffect(Unit) { launchEffect.update() }
        // Once proceedState is true, this pass hands the intent data to launchBootstrap and emits
        // neither the refresh effect nor any screen content.
        if (proceedState.value) {
            activity.launchBootstrap(activity, activity.intent.data)
        } else {
            // The tracker receives only proceedState. Its effect lives in the else branch, so when
            // proceedState turns true and the branch leaves composition, the coroutine running
            // track() is cancelled.
            val refreshEffect = remember(activity) { AppStartupTimeTracker(activity, proceedState) }
            LaunchedEffect(Unit) { refreshEffect.track() }
            // Only LoadingStateUpdater receives placeholderState here. This composable reads it
            // but never sets it.
            if (placeholderState.value) {
                FullScreenLoading()
            } else {
                // The themed content gets the activity, the PermissionFlags from secondCapture and
                // the same proceedState object that is read above.
                AppTheme(false) {
                    (BetslipComposableLambda(activity, 19, secondCapture as PermissionFlags, proceedState) as @Composable () -> Unit)()
                }
            }
        }
    }

    @Composable
    private fun promotionsFeedTopBar() {
        // firstCapture holds the CollapsableState that drives the collapsing box, and
        // secondCapture is the back button's click handler. The end slot's content comes from
        // CommonTopBarContent alone.
        CommonTopBar(
            // The collapsing promotions title under a back button (the feed's CollapsableBoxContent).
            startContent = {
                CollapsableBox(
                    state = firstCapture as CollapsableState,
                    upButton = { Back(onClick = secondCapture as () -> Unit) },
                    content = { CollapsableBoxContent(this) },
                )
            },
            endContent = { CommonTopBarContent(this) },
        )
    }

    /**
     * Dispatches on caseIndex. Indices 0 to 28 each have a branch, and any other value, negative
     * ones included, reaches else. invoke takes no parameters, so every branch starts from the
     * plain Modifier below and no caller modifier reaches this content.
     */
    @Composable
    operator fun invoke() {
        val modifier = Modifier
        when (caseIndex) {
            // Case 0 and case 14 run the same code: a Close button in the caller's top-bar start
            // scope that calls secondCapture on click.
            0 -> {
                val onClose = secondCapture as () -> Unit
                (firstCapture as TopBarStartContentScope).Close(onClose)
            }
            1 -> {
                val navigationButton = (firstCapture as CreatePasswordScreenData).navigationButton
                val onInputAction = secondCapture as (Any?) -> Unit
                // Back and Close each get their own typed button lambda, and both send clicks to
                // the same untyped onInputAction. Any other NavigationButtonViewData subtype
                // throws NoWhenBranchMatchedException during composition.
                if (navigationButton is NavigationButtonViewData.Back<*>) {
                    // Only Back itself is checked here, not its CreatePasswordInputActions type
                    // argument.
                    val back = navigationButton as NavigationButtonViewData.Back<CreatePasswordInputActions>
                    CommonTopBar(startContent = { TopBarBackButton(onInputAction, back)(this) })
                } else {
                    if (navigationButton !is NavigationButtonViewData.Close<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    val close = navigationButton as NavigationButtonViewData.Close<CreatePasswordInputActions>
                    CommonTopBar(startContent = { CloseTopBarLambda(onInputAction, close)(this) })
                }
            }
            2 -> {
                // The whole ViewState goes to ForgotPasswordTopBarContent together with the back
                // callback, whichever state it is in.
                val state = firstCapture as ViewState<*, *>
                val onBack = secondCapture as () -> Unit
                CommonTopBar(startContent = { ForgotPasswordTopBarContent(state, onBack)(this) })
            }
            // Uses the same Back/Close split as case 1, applied to the verification screen's
            // button and its ForgotPasswordVerificationInputActions type.
            3 -> {
                val navigationButtonViewData = (firstCapture as ForgotPasswordVerificationViewData).navigationButtonViewData
                val onInputAction = secondCapture as (Any?) -> Unit
                if (navigationButtonViewData is NavigationButtonViewData.Back<*>) {
                    val back = navigationButtonViewData as NavigationButtonViewData.Back<ForgotPasswordVerificationInputActions>
                    CommonTopBar(startContent = { TopBarBackButton(onInputAction, back)(this) })
                } else {
                    if (navigationButtonViewData !is NavigationButtonViewData.Close<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    val close = navigationButtonViewData as NavigationButtonViewData.Close<ForgotPasswordVerificationInputActions>
                    CommonTopBar(startContent = { CloseTopBarLambda(onInputAction, close)(this) })
                }
            }
            4 -> {
                val data = firstCapture as MFAScreenViewData
                val navigationButtonViewData = data.navigationButtonViewData
                val onInputAction = secondCapture as (Any?) -> Unit
                // A new lambda is built only when a capture changes. Otherwise the instance from
                // the previous pass is reused.
                val onNavigationClick = remember(onInputAction, data) { DispatchingLambda(11, onInputAction, data) as (Any?) -> Unit }
                // Unlike case 25, clicks go through the remembered DispatchingLambda instead of
                // straight to onInputAction.
                UtilityHelpers.navigationTopBar(navigationButtonViewData, onAction = onNavigationClick)
            }
            // Case 5 takes the view data from firstCapture, but cases 6 and 7 take it from
            // secondCapture. Building an instance with the captures in the other order throws
            // ClassCastException. The bottom content is a new ComposeLambdaDispatcher on each
            // pass, built from the view data with index 16, 17 or 18.
            5 -> {
                val onInputAction = secondCapture as (Any?) -> Unit
                val viewData = firstCapture as LoginScreenViewData
                CommonTopBar(
                    startContent = { AuthScreenContentFunction(3, viewData, onInputAction)(this) },
                    bottomContent = ComposeLambdaDispatcher(viewData, 16) as @Composable () -> Unit,
                )
            }
            6 -> {
                val onInputAction = firstCapture as (Any?) -> Unit
                val viewData = secondCapture as RegistrationScreenViewData
                CommonTopBar(
                    startContent = { AuthScreenContentFunction(onInputAction, viewData, 4)(this) },
                    bottomContent = ComposeLambdaDispatcher(viewData, 17) as @Composable () -> Unit,
                )
            }
            7 -> {
                val onInputAction = firstCapture as (Any?) -> Unit
                val viewData = secondCapture as WelcomeScreenViewData
                CommonTopBar(
                    startContent = { AuthScreenContentFunction(onInputAction, viewData, 7)(this) },
                    bottomContent = ComposeLambdaDispatcher(viewData, 18) as @Composable () -> Unit,
                )
            }
            8 -> {
                val lightningBetsViewModel = secondCapture as LightningBetsViewModel
                // onBack is rebuilt only when the view model changes; it clears hasError, which
                // closes this my-bets sheet. firstCapture is the event id passed straight through.
                val onBack = remember(lightningBetsViewModel) { LightningDismissAction(lightningBetsViewModel, 1) as () -> Unit }
                // firstCapture must be a non-null String, or the cast throws before the screen is
                // drawn.
                StreamingMyBetsScreen(firstCapture as String, onBack)
            }
            9 -> {
                val onInputAction = firstCapture as (Any?) -> Unit
                // onClear is keyed only on onInputAction. The MutableState read from secondCapture
                // inside this block is the one present when that key last changed, and later swaps
                // of the state object are not picked up.
                val onClear = remember(onInputAction) {
                    val state = secondCapture as MutableState<Any?>
                    // The clear button resets the local text and reports "" (as the stake field's
                    // clear icon does).
                    val clear: () -> Unit = { state.value = ""; onInputAction("") }
                    clear
                }
                // The icon adds only clickable to the base Modifier and is tinted scrimLight. Its
                // content description comes from the clear_wager string, for accessibility
                // services.
                Icon(
                    painterResource(R.drawable.close_icon),
                    stringResource(R.string.clear_wager),
                    modifier.clickable(onClick = onClear), AppColors.scrimLight
                )
            }
            10 -> {
                val message = (firstCapture as StakeInputViewData).message
                // A null message draws the plain text from secondCapture at the small regular font
                // size. A non-null message draws the row and suppresses that text, so exactly one
                // of the two appears.
                if (message != null) {
                    CommonTextGroupRowComponent(message)
                } else {
                    Text(secondCapture as String, fontSize = textSizeResource(R.dimen.small_text))
                }
            }
            11 -> {
                // Draws a circular scrimSubtle background behind the info icon.
                val backgroundModifier = modifier.background(AppColors.scrimSubtle, CircleShape)
                val hasInfoModal = (firstCapture as StakeInputViewData).infoModal != null
                // There is no key here. The lambda is built once and holds the state captured at
                // that moment for as long as it is remembered.
                val onInfoClick = remember { StateSetterAction(secondCapture as MutableState<*>, 10) }
                // hasInfoModal is false when infoModal is null, and then the icon does not react.
                Icon(
                    painterResource(R.drawable.info_icon),
                    "Input Information",
                    backgroundModifier.clickable(enabled = hasInfoModal, onClick = onInfoClick),
                    AppColors.scrimLight
                )
            }
            // Draws the collapsed betslip preview bar. firstCapture handles a click anywhere on
            // the bar, and secondCapture holds the preview data.
            12 -> {
                val onOpen = firstCapture as () -> Unit
                // The click lambda wraps onOpen and is rebuilt only when onOpen changes.
                val onPreviewClick = remember(onOpen) { { onOpen() } }
                // These spacing values are turned into dp where they are used: 8 sits between the
                // count and the title, 16 is the side padding, and 4 separates the items inside
                // the preview column.
                val smallSpacing = 8f
                val mediumSpacing = 16f
                val tinySpacing = 4f
                // Outer row
                Row(
                    modifier
                        .background(colorResource(R.color.quick_bets_bg), RectangleShape)
                        .fillMaxWidth(1.0f)
                        .heightIn(max = 78.dp)
                        .clickable(onClick = onPreviewClick)
                        .padding(mediumSpacing.dp, smallSpacing.dp, mediumSpacing.dp, 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Column holding the drag handle and the preview row
                    Column(modifier) {
                        // Centres the drag handle over the bar's content, with 2dp below it.
                        BottomSheetDragHandle(Modifier.align(Alignment.CenterHorizontally).padding(bottom = 2.dp))
                        // Preview row
                        Row(modifier.heightIn(min = 48.dp), verticalAlignment = Alignment.CenterVertically) {
                            // secondCapture is cast again on every pass of this row. betCount is
                            // drawn in the circled badge at the start.
                            val data = secondCapture as BetslipPreviewViewData
                            CircledTextComponent(data.betCount)
                            Spacer(smallSpacing.dp)
                            Text(
                                stringResource(R.string.betslip),
                                color = MaterialTheme.colors.onBackground,
                                style = AppTypography.titleSmallStyle
                            )
                            // Weighted column with the preview text and subtext
                            Column(modifier.weight(1.0f, true), verticalArrangement = Arrangement.Center) {
                                Row(
                                    Modifier.align(Alignment.End),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        data.previewText,
                                        color = MaterialTheme.colors.onBackground,
                                        style = AppTypography.bodyMediumStyle
                                    )
                                    Spacer(tinySpacing.dp)
                                    val previewOdds = data.previewOdds
                                    // A null previewOdds shows "--". previewOddsState is passed
                                    // with the text to TextWithShadow.
                                    TextWithShadow(
                                        (previewOdds ?: "--").asTextItemViewData(),
                                        data.previewOddsState
                                    )
                                    val fancashEarnRate = data.fancashEarnRate
                                    // Without a fancashEarnRate, neither the 4f spacing nor the
                                    // text group is emitted.
                                    if (fancashEarnRate != null) {
                                        Spacer(tinySpacing.dp)
                                        CommonTextGroupComponent(fancashEarnRate, minLines = 1)
                                    }
                                }
                                // isBlank also treats whitespace-only subtext as absent, so a
                                // subtext of "  " adds neither the spacer nor the row.
                                if (!data.previewSubtext.isBlank()) {
                                    Spacer(tinySpacing.dp)
                                    Row(Modifier.align(Alignment.End), verticalAlignment = Alignment.Top) {
                                        // The subtext uses the onBackground colour at 75% alpha,
                                        // so it looks dimmer than the preview text above it.
                                        Text(
                                            data.previewSubtext,
                                            color = MaterialTheme.colors.onBackground.copy(alpha = 0.75f),
                                            style = AppTypography.bodySmallStyle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            13 -> {
                // The betslip's tab row (BetslipContentLambda's top bar passes the tabs and the tab action).
                val onItemAction = secondCapture as (Any?) -> Unit
                // The list cast checks only that firstCapture is a List. An element of another
                // type fails only when BetslipTabs reads it.
                BetslipTabs(firstCapture as List<BetslipTabViewData>, onItemAction)
            }
            14 -> {
                val onClose = secondCapture as () -> Unit
                (firstCapture as TopBarStartContentScope).Close(onClose)
            }
            // BackHandler is enabled only while the sheet is visible, so a back press with the
            // sheet hidden goes to other handlers. hide() suspends, so it is launched in the
            // captured scope and not run during composition.
            15 -> {
                val sheetState = firstCapture as ModalBottomSheetState
                val isVisible = sheetState.isVisible
                val scope = secondCapture as CoroutineScope
                // The dismiss lambda is rebuilt when the scope or the sheet state changes.
                val onDismiss: () -> Unit = remember(scope, sheetState) { { scope.launch { sheetState.hide() } } }
                BackHandler(isVisible, onDismiss)
            }
            16 -> {
                // Builds the empty account limits list: title, subtitle and a right-aligned button
                // strip. The test tags let UI tests find the list and the button.
                val listModifier = modifier
                    .background(androidx.compose.ui.graphics.Color(Color.parseColor("#262626")), RectangleShape)
                    .testTag("account limits list")
                Column(listModifier) {
                    val viewData = firstCapture as AccountLimitsEmptyViewData
                    val horizontalPadding = 24f
                    // The title has 24dp padding on the sides and top and 12dp below. The subtitle
                    // keeps the 24dp sides and has 16dp below.
                    CommonTextItemComponent(
                        viewData.title,
                        modifier.padding(horizontal = horizontalPadding.dp).padding(top = horizontalPadding.dp, bottom = 12.dp),
                    )
                    CommonTextItemComponent(
                        viewData.subtitle,
                        modifier.padding(horizontal = horizontalPadding.dp).padding(bottom = 16.dp),
                    )
                    // The height is the button's layoutInfo height plus 8; a button with height 40
                    // gives 48. The fill colours here and for the list above are parsed from fixed
                    // hex strings, not read from the theme.
                    val buttonAreaModifier = modifier
                        .height((viewData.button.button.layoutInfo.height + 8).dp)
                        .fillMaxWidth(1.0f)
                        .background(androidx.compose.ui.graphics.Color(Color.parseColor("#474747")), RectangleShape)
                    // Arrangement.End puts the button at the right edge of the full-width strip.
                    // Alignment.Top keeps it at the top, so any spare height is below it.
                    Row(buttonAreaModifier, horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                        val noPadding = 0f
                        // The button has zero content padding on all four sides, and its clicks
                        // call secondCapture.
                        CommonButtonViewDataComponent(
                            viewData.button.button,
                            modifier.testTag("set limits button"),
                            PaddingValues(noPadding.dp, noPadding.dp, noPadding.dp, noPadding.dp),
                            onClick = secondCapture as () -> Unit,
                        )
                    }
                }
            }
            17 -> {
                val limitsLaunchFunction = secondCapture as LimitsLaunchFunction
                // onBack is remembered per LimitsLaunchFunction and used as the Back button's
                // handler in the caller's start scope.
                val onBack = remember(limitsLaunchFunction) { ActionSelectionFunction(limitsLaunchFunction, 2) as () -> Unit }
                (firstCapture as TopBarStartContentScope).Back(onBack)
            }
            18 -> {
                // firstCapture is the wallet screen's content lambda; secondCapture is its data.
                (firstCapture as @Composable (Any?) -> Unit).invoke(secondCapture)
            }
            19 -> {
                val viewState = (firstCapture as CasinoScreenState).viewState
                // Anything other than a Loaded state, or loaded data without categories, draws
                // nothing.
                val loaded = if (viewState is ViewState.Loaded<*>) viewState else null
                // The Loaded view data is cast to CasinoLobbyScreenData. A Loaded state holding
                // some other type throws here and does not fall through to drawing nothing.
                val viewData = loaded?.viewData as CasinoLobbyScreenData?
                val categories = viewData?.categories
                if (categories != null) {
                    val selectedCategory = categories.selectedCategory
                    val interactor = secondCapture as CasinoLobbyInteractor
                    // onCategorySelected is rebuilt only when the interactor changes. The selected
                    // category comes from the same loaded data as the list.
                    // A tapped category sends its own selection action (as CategoryItemClickAction does).
                    val onCategorySelected = remember(interactor) { { item: CategoryItem -> interactor.itemSelected(item.categorySelectedAction) } }
                    // The list fills the width on the theme's background colour, with the
                    // remembered handler for taps.
                    CategoryList(
                        categories = categories,
                        selectedCategory = selectedCategory, itemSelected = onCategorySelected,
                        modifier = modifier.fillMaxWidth(1.0f).background(MaterialTheme.colors.background, RectangleShape),
                    )
                }
            }
            // Cases 20 to 28 pass no arguments. Each private composable reads firstCapture and
            // secondCapture from the instance itself.
            20 -> floatStateContent()
            21 -> headerOffsetContent()
            22 -> fanCashConvertTopBar()
            23 -> fanCashActivityTopBar()
            24 -> bonusBetsTopBar()
            25 -> addLimitsNavigationButton()
            26 -> mfaEnrollmentTopBar()
            27 -> onBoardingContent()
            28 -> promotionsFeedTopBar()
            else -> {
                // The fallback for every caseIndex above 28 or below 0. Like cases 6 and 7, the
                // input callback is in firstCapture and the view data in secondCapture.
                val onInputAction = firstCapture as (Any?) -> Unit
                val viewData = secondCapture as RestrictDepositMethodsViewData
                // Both supplied slots are built from the same onInputAction and viewData: the
                // navigation button at the start, the limits history button (if any) at the end,
                // each sending its own action.
                CommonTopBar(
                    startContent = { CommonTopBarStartContent({ onInputAction(it.action) }, viewData.navigationButtonViewData).Content(this) },
                    endContent = {
                        viewData.limitsHistoryTextButton?.let { button ->
                            CommonButtonViewDataComponent(button.button, onClick = { onInputAction(button.action) })
                        }
                    },
                )
            }
        }
    }
}
