/*
 * Renders one of several limit-related and account screens through a single composable function
 * object, choosing the screen by the integer id set in its constructor. Each constructor records a
 * fixed id and spreads its six arguments over the six untyped slots in its own order. invoke then
 * casts the input and those slots back to the types its branch expects, so a caller must pair a
 * constructor with the matching input type: limits (0, 1, 5), casino lobby (2), fan cash (3), code
 * entry (4), deposit method sheet (6), time-unit menu items (7), self exclusion (8), big-win bet
 * (9) and transaction details (10). Shared state enters only through the MutableState holders,
 * sheet states and scopes passed in, and several branches build a suspend action handler and pass
 * it to N together with the interactor.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.work.impl.N
import kotlinx.coroutines.CoroutineScope
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.casino.model.CasinoLobbyScreenData
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.fancash.FanCashData
import com.welbezo.shared.limits.EditLimitsInteractor
import com.welbezo.shared.limitsV2.EditLimitsV2Interactor
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.responsiblegaming.SelfExclusionInteractor
import com.welbezo.shared.responsiblegaming.model.TimeUnit
import com.welbezo.shared.transactionhistory.TransactionDetailsInteractor
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.utils.resizeVertical
import com.welbezo.shared.w9collection.BigWinBetInteractor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.casino.ui.CasinoLobbyItemSelectedReference
import com.welbezo.sportsbook.android.casino.ui.CasinoLobbyList
import com.welbezo.sportsbook.android.casino.ui.CasinoLobbyRetryFunction
import com.welbezo.sportsbook.android.casino.ui.states.CasinoScreenState
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashScreen
import com.welbezo.sportsbook.android.kyc.utils.MaskVisualTransformation
import com.welbezo.shared.limitsV2.EditLimitsActions
import com.welbezo.shared.limitsV2.EditLimitsInputActions
import com.welbezo.sportsbook.android.limitsv2.ItemSelectedDelegate
import com.welbezo.shared.ui.EditLimitsScreenV2
import com.welbezo.sportsbook.android.limitsv2.editLimitsActionHandler
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenActions
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.sportsbook.android.responsiblegaming.components.ContentLambda
import com.welbezo.sportsbook.android.responsiblegaming.components.DepositMethodActionHandler
import com.welbezo.sportsbook.android.responsiblegaming.components.DepositMethodItemSelectedCallback
import com.welbezo.sportsbook.android.responsiblegaming.components.DepositMethodItemSelectedReference
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionState
import com.welbezo.sportsbook.android.theme.primaryText
import com.welbezo.sportsbook.android.theme.secondaryText
import com.welbezo.sportsbook.android.theme.surfaceSecondary
import com.welbezo.sportsbook.android.theme.AppTextStyles
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel
import com.welbezo.shared.w9collection.provider.BigWinBetScreenActions
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetScreenActionHandler
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsContent
import com.welbezo.sportsbook.core.ui.toaster.rememberToaster
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.LimitActionViewData
import com.welbezo.shared.transactionhistory.TransactionDetailsClientAction
import com.welbezo.shared.transactionhistory.TransactionDetailsClientInput
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenErrorViewData
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetCardItemSelectedReference
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetItemSelectedReference
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetScreenContent
import org.chromium.support_lib_boundary.util.UtilityHelpers
import com.launchdarkly.sdk.android.m

/**
 * Shared composable lambda body; [id] selects which screen content is rendered.
 */
class LimitsScreenLambda : @Composable (Any?) -> Unit {
    /**
     * Branch selector for invoke: the constructors set 0 through 10, and any value from 10 up
     * lands in the else branch, so transaction details is reached through id 10.
     */
    val id: Int
    /**
     * The six slots have no fixed meaning: each constructor puts different values in them (sixth
     * is a sheet state for id 6, a callback for id 1, a scope for id 5), so any reading in invoke
     * must follow the slot order of the constructor that set the same id.
     */
    val sixth: Any?
    val first: Any?
    val second: Any?
    val fourth: Any?
    val fifth: Any?
    val third: Any?

    constructor(
        sheetState: ModalBottomSheetState,
        interactor: RestrictDepositMethodsInteractor,
        scope: CoroutineScope,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        sheetData: MutableState<*>
    ) {
        // Slot order for the deposit method sheet: first is the interactor, second the scope,
        // third the sheet data holder, fourth and fifth the two actions, sixth the sheet state.
        id = 6
        sixth = sheetState
        first = interactor
        second = scope
        fourth = firstAction
        fifth = secondAction
        third = sheetData
    }

    /**
     * Slot order for the edit limits view-state screen: fourth is the view state, fifth the focus
     * requester, and first, second, third and sixth hold the four callbacks in the order the
     * content function receives them.
     */
    constructor(
        viewState: ViewState<*, *>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        focus: FocusRequester,
        thirdCallback: Function1<*, *>,
        fourthCallback: Function1<*, *>
    ) {
        id = 1
        fourth = viewState
        first = firstCallback
        second = secondCallback
        fifth = focus
        third = thirdCallback
        sixth = fourthCallback
    }

    /**
     * Slot order for limits V2: fifth is the interactor, fourth the up action, sixth the scope,
     * first the sheet state, second the keyboard controller, third the sheet data holder.
     */
    constructor(
        interactor: EditLimitsV2Interactor,
        action: Function0<*>,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        keyboard: SoftwareKeyboardController,
        state: MutableState<*>
    ) {
        id = 5
        fifth = interactor
        fourth = action
        sixth = scope
        first = sheetState
        second = keyboard
        third = state
    }

    /**
     * Slot order for the casino lobby: fifth is the lobby state, sixth the header offset state,
     * third the interactor, fourth the action, first and second the callbacks.
     */
    constructor(
        lobbyState: CasinoScreenState,
        firstCallback: Function1<*, *>,
        screenState: HeaderOffsetState,
        secondCallback: Function1<*, *>,
        interactor: CasinoLobbyInteractor,
        action: Function0<*>
    ) {
        id = 2
        fifth = lobbyState
        first = firstCallback
        sixth = screenState
        second = secondCallback
        third = interactor
        fourth = action
    }

    /**
     * Slot order for self exclusion: fifth is the view model, sixth the exclusion state, third the
     * nav controller, fourth the action, first and second the callbacks.
     */
    constructor(
        viewModel: SelfExclusionViewModel,
        exclusionState: SelfExclusionState,
        navController: NavController,
        action: Function0<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>
    ) {
        id = 8
        fifth = viewModel
        sixth = exclusionState
        third = navController
        fourth = action
        first = firstCallback
        second = secondCallback
    }

    /**
     * Slot order for fan cash: fifth is the view model, sixth the FanCashData holder, first the
     * nav controller, second the scaffold state, third the scope, fourth the action.
     */
    constructor(
        viewModel: FanCashTransactionsViewModel,
        fanCashState: MutableState<*>,
        navController: NavController,
        scaffold: BottomSheetScaffoldState,
        scope: CoroutineScope,
        action: Function0<*>
    ) {
        id = 3
        fifth = viewModel
        sixth = fanCashState
        first = navController
        second = scaffold
        third = scope
        fourth = action
    }

    /**
     * Slot order for transaction details: fifth is the details key (null falls back to the
     * interactor's sid), fourth the close action, first to third the navigation callbacks, sixth
     * the modifier for the loaded content.
     */
    constructor(
        detailsKey: String?,
        action: Function0<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        modifier: Modifier
    ) {
        id = 10
        fifth = detailsKey
        fourth = action
        first = firstCallback
        second = secondCallback
        third = thirdCallback
        sixth = modifier
    }

    /**
     * Slot order for the time-unit menu: fourth is the unit list, fifth the selected unit, first
     * the select callback, and sixth, second and third the day, week and month labels.
     */
    constructor(
        units: List<*>,
        selectedUnit: TimeUnit?,
        onSelect: Function1<*, *>,
        firstText: String?,
        secondText: String?,
        thirdText: String?
    ) {
        id = 7
        fourth = units
        fifth = selectedUnit
        first = onSelect
        sixth = firstText
        second = secondText
        third = thirdText
    }

    /**
     * This constructor and the next both take only function types, and overload resolution
     * separates them by count: four Function0 and two Function1 give id 9, three of each give id
     * 0.
     */
    constructor(
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>
    ) {
        id = 9
        fourth = firstAction
        fifth = secondAction
        sixth = thirdAction
        third = fourthAction
        first = firstCallback
        second = secondCallback
    }

    /**
     * Slot order for the edit limits screen: fourth, fifth and sixth are the up, amount follow-up
     * and sixth actions; first, second and third are callbacks.
     */
    constructor(
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>
    ) {
        id = 0
        fourth = firstAction
        first = firstCallback
        fifth = secondAction
        sixth = thirdAction
        second = secondCallback
        third = thirdCallback
    }

    /**
     * Slot order for the code entry: first is the focus callback, fifth the error message, sixth
     * the keyboard controller, second the focus manager, fourth the message-clearing action, third
     * the code holder.
     */
    constructor(
        callback: Function1<*, *>,
        message: String?,
        keyboard: SoftwareKeyboardController,
        focus: FocusManager,
        action: Function0<*>,
        codeState: MutableState<*>
    ) {
        id = 4
        first = callback
        fifth = message
        sixth = keyboard
        second = focus
        fourth = action
        third = codeState
    }

    /**
     * The casts are unchecked for generics, so a slot with the wrong element types fails only
     * where a value is used, while a wrong top-level input type throws ClassCastException at the
     * branch's first cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(input: Any?) {
        // Every branch draws one screen content for its input.
        when (id) {
            // Input is the interactor; its screen data is collected and every limit edit runs in a
            // coroutine that reports failure through a toast.
            0 -> {
                val interactor = input as EditLimitsInteractor
                // The toaster and error text are fetched here in composition because
                // stringResource and rememberToaster are composable and cannot be called inside
                // the click lambdas that use them.
                val toaster = rememberToaster()
                val errorMessage = stringResource(R.string.something_wrong_error_msg)
                // Coroutines launched from this scope are cancelled when the branch leaves
                // composition, so an update in flight stops with the screen.
                val uiHelper = rememberCoroutineScope()
                // The publisher is taken from the interactor only when nothing is remembered yet.
                // Later passes reuse the remembered instance, so the state keeps observing the
                // same publisher.
                val state by remember { interactor.screenViewData }.collectAsState()
                // Read here only to serve as a remember key; the lambdas below read the fourth
                // slot again when they are built.
                val firstAction = this.fourth as () -> Unit
                // This key has two more inputs than the two action keys below (first and fifth)
                // because the amount lambda also captures both of them. Leaving either out would
                // keep a lambda holding a stale callback.
                val onTabSelection = remember(
                    uiHelper, firstAction, toaster, errorMessage, interactor,
                    this.first as (Any?) -> Unit, this.fifth as () -> Unit
                ) {
                    // Captured once per key set, so these values stay fixed until one of the
                    // remember inputs changes.
                    val firstCallback = this.first as (Any?) -> Unit
                    val secondAction = this.fifth as () -> Unit
                    val onFirstAction = this.fourth as () -> Unit
                    // The amount entry: the value goes to the first callback and the second action,
                    // then the update runs and goes up on success (else the error toast).
                    { value: String ->
                        firstCallback(value)
                        // Runs synchronously on the tap, before the launched update starts, so the
                        // follow-up action does not wait for the network result.
                        secondAction()
                        uiHelper.launch {
                            // The amount is parsed leniently: "12.5" gives 12.5f, while "" or
                            // "abc" give 0f; the amount call is evaluated before runLimitAction is
                            // entered, whereas the time and sheet actions hand runLimitAction a
                            // lambda to call.
                            runLimitAction(updateLimitAmount(interactor, value.toFloatOrNull() ?: 0f), onFirstAction, toaster, errorMessage)
                        }
                        // The explicit Unit makes the lambda type (String) -> Unit rather than
                        // returning the Job from launch.
                        Unit
                    }
                }
                // Both action lambdas are remembered under the same five inputs and differ in what
                // they run (the time here, the sheet action below). Each is its own remember, so
                // that neither overwrites the other.
                val onFirstLimitAction = remember(uiHelper, firstAction, toaster, errorMessage, interactor) {
                    // Same capture as above: the up action passed to runLimitAction is fixed when
                    // this lambda is built.
                    val onFirstAction = this.fourth as () -> Unit
                    // The time entry (hours).
                    { value: String ->
                        uiHelper.launch {
                            // Hours are parsed as an integer: "7" gives 7, while "7.5" or "" give
                            // 0.
                            runLimitAction({ updateLimitTimeAction(interactor, value.toIntOrNull() ?: 0) }, onFirstAction, toaster, errorMessage)
                        }
                        Unit
                    }
                }
                val onSecondLimitAction = remember(uiHelper, firstAction, toaster, errorMessage, interactor) {
                    // Receives the LimitActionViewData the sheet button carries and passes it
                    // unchanged to performLimitAction.
                    val onFirstAction = this.fourth as () -> Unit
                    // The sheet's delete / cancel-update action.
                    { data: LimitActionViewData ->
                        uiHelper.launch {
                            runLimitAction({ performLimitAction(interactor, data) }, onFirstAction, toaster, errorMessage)
                        }
                        Unit
                    }
                }
                // Argument order matters here: state, the up action, the amount, time and sheet
                // handlers, then the sixth action and the second and third callbacks.
                val thirdCallback = this.third as (Any?) -> Unit
                LimitEditContent(
                    state, this.fourth as () -> Unit, onTabSelection, onFirstLimitAction,
                    onSecondLimitAction, this.sixth as () -> Unit,
                    this.second as (Any?) -> Unit, thirdCallback
                )
            }
            // Input is the scaffold's content padding, applied to the whole view-state screen.
            1 -> {
                val padding = input as PaddingValues
                val modifier = Modifier.padding(padding)
                val thirdCallback = this.third as (Any?) -> Unit
                val fourthCallback = this.sixth as (Any?) -> Unit
                val firstCallback = this.first as (Any?) -> Unit
                val secondCallback = this.second as (Any?) -> Unit
                val focus = this.fifth as FocusRequester
                // Built on each pass without remember, wiring the loaded data to the four
                // callbacks and the focus requester from the slots.
                val content: @Composable (EditLimitScreenViewData) -> Unit = { data ->
                    EditLimitScreenContent(data, firstCallback, secondCallback, focus, thirdCallback, fourthCallback)
                }
                // The view state is cast with an Any? error type, so only the loaded content is
                // supplied here and other states use the screen's own handling.
                CommonViewStateScreen(
                    modifier, viewState = this.fourth as ViewState<EditLimitScreenViewData, Any?>, onLoaded = content
                )
            }
            // Input is the lobby data; the list gets it after the banner container is filtered
            // out.
            2 -> {
                val data = input as CasinoLobbyScreenData
                // Example: containers [banner, A, B] with a banner container found in the lobby
                // state become [A, B]; with none found the list stays [banner, A, B].
                val lobbyState = this.fifth as CasinoScreenState
                // The first container is left out while the lobby state holds top content (its
                // banner container).
                val lobbyData = data.copy(
                    if (lobbyState.findBannerContainer() != null) data.containers.drop(1) else data.containers
                )
                // The list scrolls with the lazy list state held by the header offset state, so
                // the same scroll position is visible to both.
                val listState = (this.sixth as HeaderOffsetState).lazyListState
                val interactor = this.third as CasinoLobbyInteractor
                // The action and retry references are remembered under the interactor alone, so
                // they are rebuilt only when a different interactor instance arrives.
                val onAction = remember(interactor) { CasinoLobbyItemSelectedReference(interactor) }
                val onRetry = remember(interactor) { CasinoLobbyRetryFunction(interactor) }
                // First and second callbacks, the selection reference, the action and the retry
                // function go to the list in that positional order.
                val secondCallback = this.second as (Any?) -> Unit
                val action = this.fourth as () -> Unit
                CasinoLobbyList(
                    lobbyData, this.first as (Any?) -> Unit, listState, secondCallback, onAction,
                    action, onRetry
                )
            }
            // The padding input is only type-checked here; it is not applied to the fan cash
            // screen.
            3 -> {
                input as PaddingValues
                // Read on every pass from the holder, so a change in its value recomposes this
                // content.
                val fanCash = (this.sixth as MutableState<*>).value as FanCashData
                // Scope and action come from the slots and go to FanCashScreen with the view
                // model, nav controller and scaffold state.
                val scope = this.third as CoroutineScope
                val action = this.fourth as () -> Unit
                FanCashScreen(
                    this.fifth as FanCashTransactionsViewModel,
                    fanCash, this.first as NavController, this.second as BottomSheetScaffoldState, scope, action
                )
            }
            // Input is the caller's column; the title, subtitle, spacers and code field below are
            // emitted as its children in this order.
            4 -> {
                input as ColumnScope
                val title = stringResource(R.string.launch_gate_beta_title)
                val titleStyle: TextStyle = AppTextStyles.titleStyle
                Text(
                    title,
                    color = MaterialTheme.colors.primaryText,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    style = titleStyle,
                )
                val modifierCompanion = Modifier
                // Vertical gaps are scaled by resizeVertical: 4 between title and subtitle, 16
                // before the code field.
                Spacer(modifierCompanion.height(resizeVertical(4.0f).dp))
                val subtitle = stringResource(R.string.launch_gate_beta_subtitle)
                val subtitleStyle: TextStyle = AppTextStyles.bodyStyle
                Text(
                    subtitle,
                    color = MaterialTheme.colors.secondaryText,
                    textAlign = TextAlign.Start,
                    style = subtitleStyle,
                )
                Spacer(modifierCompanion.height(resizeVertical(16.0f).dp))
                val fullWidth = modifierCompanion.fillMaxWidth()
                val callback = this.first as (Any?) -> Unit
                // The focus callback receives only the Boolean isFocused, not the FocusState, and
                // the lambda is rebuilt only when that callback changes.
                val onFocusChanged = remember(callback) { { state: FocusState -> callback(state.isFocused) } }
                val fieldModifier = fullWidth.onFocusChanged(onFocusChanged)
                val codeState = this.third as MutableState<*>
                // The current code comes from the holder each pass. The value-change lambda below
                // writes back through the same holder.
                val code = codeState.value as String
                // Zero horizontal padding for the field, passed as 0.dp.
                val fieldSpacing = 0f
                // A non-null message sets the error flag and is also passed as the error text, so
                // both always agree.
                val message = this.fifth as String?
                val hasMessage = message != null
                val mask = MaskVisualTransformation("######")
                // Letters are capitalized as typed, and the Done key triggers the onDone handler
                // below.
                val keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                )
                val keyboard = this.sixth as SoftwareKeyboardController
                val focus = this.second as FocusManager
                // Done hides the keyboard first and then clears focus, keyed on both so a new
                // controller or manager gets a fresh handler.
                val onDone = remember(keyboard, focus) {
                    { _: KeyboardActionScope ->
                        keyboard.hide()
                        focus.clearFocus()
                    }
                }
                val keyboardActions = KeyboardActions(onDone = onDone)
                val action = this.fourth as () -> Unit
                // The message is part of this key because the lambda captures it. Without
                // it, typing after a new message would still see the old one.
                val onValueChange = remember(message, action, codeState) {
                    { text: String ->
                        // A shown message is cleared (action) once the code is edited.
                        if (message != null) action()
                        (codeState as MutableState<String>).value = text
                    }
                }
                // Receives the current code, the change lambda, the focus-aware full-width
                // modifier, the mask, the keyboard setup and the error state; single line with at
                // most one line.
                kotlinx.coroutines.test.i(
                    code, onValueChange, fieldModifier,
                    label = { Text(stringResource(R.string.launch_gate_input_label), style = AppTypography.labelSmallStyle) }, isError = hasMessage, visualTransformation = mask,
                    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true,
                    maxLines = 1, horizontalPadding = fieldSpacing.dp, errorMessage = this.fifth as String?
                )
            }
            // Input is the V2 view data; the screen is drawn first and the action handler is built
            // after it in the same pass.
            5 -> {
                val viewData = input as EditLimitScreenViewDataV2
                val interactor = this.fifth as EditLimitsV2Interactor
                // The item delegate is remembered per interactor, so selections keep going to the
                // same interactor until a new one arrives.
                val onAction = remember(interactor) { ItemSelectedDelegate(interactor) }
                val action = this.fourth as () -> Unit
                EditLimitsScreenV2(viewData, onAction, action)
                val scope = this.sixth as CoroutineScope
                // Keyed on the up action, scope, sheet state and keyboard controller; the sheet
                // data holder is read from the third slot when the handler is built.
                val effect = remember(action, scope, this.first as ModalBottomSheetState, this.second as SoftwareKeyboardController) {
                    val keyboard = this.second as SoftwareKeyboardController
                    val onAction2 = this.fourth as () -> Unit
                    val sheetState = this.first as ModalBottomSheetState
                    val state = this.third as MutableState<BottomSheetViewData<EditLimitsInputActions, EditLimitsInputActions>?>
                    // Each EditLimitsActions value is passed to editLimitsActionHandler with the
                    // up action, scope, keyboard, sheet state and sheet data holder, which it
                    // receives in that order.
                    val onEditAction: suspend (EditLimitsActions) -> Unit = { editAction ->
                        editLimitsActionHandler(editAction, onAction2, scope, keyboard, sheetState, state)
                    }
                    onEditAction
                }
                // The interactor and the remembered handler are handed to N together.
                N(interactor, effect)
            }
            // Input is the deposit method view data shown inside the sheet body.
            6 -> {
                val viewData = input as RestrictDepositMethodsViewData
                // Read from the holder on each pass, so a write to it recomposes the sheet; null
                // is allowed by the type.
                val sheetData = (this.third as MutableState<*>).value as BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions>?
                val interactor = this.first as RestrictDepositMethodsInteractor
                // Confirm and dismiss are both built from the same interactor and remembered
                // separately, each rebuilt only when the interactor changes.
                val onConfirm = remember(interactor) { DepositMethodItemSelectedReference(interactor) }
                val onDismiss = remember(interactor) { DepositMethodItemSelectedCallback(interactor) }
                // The sheet body gets viewData directly from input, so new view data reaches the
                // content without rebuilding the remembered references.
                val content = ContentLambda(0, viewData, interactor)
                // The sheet state from the sixth slot drives showing and hiding; sheet data, both
                // buttons and the body are passed alongside it.
                CommonBottomSheet(
                    modalBottomSheetState = this.sixth as ModalBottomSheetState,
                    bottomSheetViewData = sheetData,
                    onPrimaryAction = onConfirm,
                    onSecondaryAction = onDismiss,
                    content = content,
                )
                val scope = this.second as CoroutineScope
                // Keyed on the scope, the sheet state and both actions; the sheet data holder is
                // read from the third slot when the handler is built.
                val effect = remember(scope, this.sixth as ModalBottomSheetState, this.fourth as () -> Unit, this.fifth as () -> Unit) {
                    val secondAction = this.fifth as () -> Unit
                    val firstAction = this.fourth as () -> Unit
                    val sheetState = this.sixth as ModalBottomSheetState
                    val sheetDataState = this.third as MutableState<BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions>?>
                    // Each deposit method action goes to DepositMethodActionHandler with the
                    // scope, both actions, the sheet state and the sheet data holder.
                    val onAction: suspend (DepositMethodLimitScreenActions) -> Unit = { action ->
                        DepositMethodActionHandler(
                            action, scope, firstAction, secondAction,
                            sheetState, sheetDataState
                        )
                    }
                    onAction
                }
                N(interactor, effect)
            }
            // Input is the menu's column; one DropdownMenuItem is emitted per unit in list order.
            7 -> {
                input as ColumnScope
                // An empty list renders no items. The number of units decides how many items are
                // emitted.
                for (unit in this.fourth as List<TimeUnit>) {
                    // Each item is 32.dp high, and the selected unit gets the secondary surface
                    // color while the rest stay transparent.
                    val itemModifier = Modifier.height(32.dp)
                    // TimeUnit has exactly the DAY, WEEK and MONTH cases, as the exhaustive when
                    // below shows, so identity against the selected unit marks a single item, and
                    // a null selection marks none.
                    val background = if (unit === this.fifth as TimeUnit?) {
                        MaterialTheme.colors.surfaceSecondary
                    } else {
                        Color.Transparent
                    }
                    val backgroundModifier = itemModifier.background(background, RectangleShape)
                    val onSelect = this.first as (Any?) -> Unit
                    // Keyed on the unit as well, so the click lambda at each loop position follows
                    // the unit it belongs to when the list changes.
                    val onClick = remember(onSelect, unit) { { onSelect(unit) } }
                    // A null label shows as an empty string rather than failing.
                    val thirdText = this.third as String?
                    val firstText = this.sixth as String?
                    val secondText = this.second as String?
                    DropdownMenuItem(
                        onClick, backgroundModifier,
                        // The unit's label: the first, second or third text for day, week, month.
                        content = { Text(when (unit) { TimeUnit.DAY -> firstText; TimeUnit.WEEK -> secondText; TimeUnit.MONTH -> thirdText } ?: "") },
                    )
                }
            }
            // Input is the self-exclusion interactor; its form view data is fetched again on every
            // pass, not remembered.
            8 -> {
                val interactor = input as SelfExclusionInteractor
                val formViewData = interactor.getSelfExclusionFormViewData()
                val secondCallback = this.second as (Any?) -> Unit
                // Receives the form data, the view model, the exclusion state, the nav controller,
                // the action and both callbacks, in that order.
                com.launchdarkly.sdk.android.O.m(
                    formViewData,
                    this.fifth as SelfExclusionViewModel,
                    this.sixth as SelfExclusionState, this.third as NavController,
                    this.fourth as () -> Unit, this.first as (Any?) -> Unit, secondCallback
                )
            }
            // Input is the big-win bet interactor; its state drives a view-state screen with a
            // custom error view.
            9 -> {
                val interactor = input as BigWinBetInteractor
                // Same remembered-publisher lookup as branch 0: the interactor's publisher is
                // fetched once and then reused.
                val state by remember { interactor.screenViewData }.collectAsState()
                val fillMaxSize = Modifier.fillMaxSize()
                // One selection reference serves the error top bar, the retry button, the loaded
                // top bar and the body, rebuilt only when the interactor changes.
                val onAction = remember(interactor) { BigWinBetItemSelectedReference(interactor) }
                // The error view: its title, retry button and navigation (close) button, each
                // sending its action to the interactor.
                val errorContent: @Composable BoxScope.(BigWinBetScreenErrorViewData) -> Unit = { error ->
                    Column(Modifier.fillMaxSize()) {
                        // The error view's navigation button is wired to the same selection
                        // reference.
                        UtilityHelpers.navigationTopBar(error.navigationButton, onAction = onAction as (Any?) -> Unit)
                        CommonTextItemComponent(error.title, Modifier.padding(16.dp))
                        // The retry button sends its attached action through the selection
                        // reference on click.
                        CommonButtonViewDataComponent(
                            item = error.retryButton.button,
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            onClick = { onAction(error.retryButton.action) },
                        )
                    }
                }
                // Stored untyped and cast to the link-click type at the point where the body uses
                // it.
                val secondCallback = this.second as (Any?) -> Unit
                CommonViewStateScreen(
                    fillMaxSize, viewState = state, errorContent = errorContent,
                    onLoaded = { data: BigWinBetScreenData ->
                        // The big-win bet screen: top bar (close, contact support) over its body;
                        // taps on the card go to the interactor, links to the second callback.
                        val onCardAction = remember(interactor) { BigWinBetCardItemSelectedReference(interactor) }
                        Scaffold(topBar = { ContentLambda(8, onAction, data)() }) { padding ->
                            BigWinBetScreenContent(data, onAction, onCardAction, secondCallback as (LinkClick) -> LinkClickResolution)(padding)
                        }
                    },
                )
                // Keyed on all five callback slots, so any new callback rebuilds the handler and
                // the action handler inside it.
                val effect = remember(
                    this.fourth as () -> Unit, this.fifth as () -> Unit, this.sixth as () -> Unit,
                    this.third as () -> Unit, this.first as (Any?) -> Unit
                ) {
                    val thirdAction = this.sixth as () -> Unit
                    val firstAction = this.fourth as () -> Unit
                    val secondAction = this.fifth as () -> Unit
                    val fourthAction = this.third as () -> Unit
                    val firstCallback = this.first as (Any?) -> Unit
                    // Each screen action goes to the callback the big-win screen's action handler
                    // pairs it with.
                    val handler = BigWinBetScreenActionHandler(
                        firstAction, secondAction, thirdAction,
                        fourthAction, firstCallback
                    )
                    // Each screen action is passed to handle on the handler built above.
                    val onBigWinAction: suspend (BigWinBetScreenActions) -> Unit = { action -> handler.handle(action) }
                    onBigWinAction
                }
                N(interactor, effect)
            }
            else -> {
                // Reached by id 10; input is the transaction details interactor.
                val interactor = input as TransactionDetailsInteractor
                // Example: a key of "abc" loads that transaction, while a null key loads the
                // interactor's sid.
                val detailsKey = this.fifth as String?
                val load: suspend CoroutineScope.() -> Unit = remember(interactor, detailsKey) {
                    { interactor.handler.handleAction(TransactionDetailsClientInput.LoadTransaction(detailsKey ?: interactor.sid)) }
                }
                // Runs the load once on entry and again whenever the key or the load lambda
                // changes, cancelling the previous run.
                LaunchedEffect(detailsKey, load)
                // The large margin dimension is read here and passed on as a raw float through its
                // value.
                val margin = dimensionResource(R.dimen.large_margin)
                val state by remember { interactor.screenViewData }.collectAsState()
                // The modifier from the slot goes to the content lambda, not to the screen, which
                // keeps its own default modifier.
                val modifier = this.sixth as Modifier
                // The loaded content gets the slot modifier, the margin, the interactor and the
                // constant 1.
                CommonViewStateScreen(
                    viewState = state,
                    onLoaded = TransactionDetailsContent(modifier, margin.value, interactor, 1),
                )
                // Keyed on the close action and the three callbacks, so a new callback replaces
                // the handler.
                val effect = remember(
                    this.fourth as () -> Unit, this.first as (Any?) -> Unit,
                    this.second as (Any?) -> Unit, this.third as (Any?) -> Unit
                ) {
                    val firstCallback = this.first as (Any?) -> Unit
                    val action = this.fourth as () -> Unit
                    val secondCallback = this.second as (Any?) -> Unit
                    val thirdCallback = this.third as (Any?) -> Unit
                    // Close goes up; the other actions hand the values they carry to the callbacks.
                    val onDetailsAction: suspend (TransactionDetailsClientAction) -> Unit = { detailsAction ->
                        when (detailsAction) {
                            // NoAction is ignored so the when covers every action case.
                            TransactionDetailsClientAction.NoAction -> Unit
                            TransactionDetailsClientAction.Close -> action()
                            is TransactionDetailsClientAction.Navigate -> firstCallback(detailsAction.path)
                            is TransactionDetailsClientAction.GoToStatusScreen -> secondCallback(detailsAction.payload)
                            is TransactionDetailsClientAction.GamePlaySummaryClick -> thirdCallback(detailsAction.casinoGameHistoryParams)
                        }
                    }
                    onDetailsAction
                }
                N(interactor, effect)
            }
        }
    }
}
