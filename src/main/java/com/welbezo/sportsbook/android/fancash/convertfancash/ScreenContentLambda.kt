/*
 * Holds the arguments of two Compose content blocks in one class and dispatches on kind when
 * invoked. Each public constructor fixes kind and packs its parameters into shared Any-typed
 * fields, and invoke casts those fields back to the types its branch needs. Kind 0 collects the
 * bottom sheet's collapse state, then shows either a confirmation view or ScreenContent with a
 * focus-reset effect. Kind 1 installs an AutoCompleteState selection callback and draws a
 * KycInputField.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.compose.foundation.text.j1
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.airbnb.lottie.compose.z
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction
import com.welbezo.sportsbook.android.autocomplete.AutoCompleteState
import com.welbezo.sportsbook.android.casino.ui.CasinoUiLambda
import com.welbezo.sportsbook.android.casino.ui.routes.CasinoStateAction
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.kyc.ui.review.KycInputField

/**
 * Shared content lambda: kind 0 is the convert bottom sheet content,
 * kind 1 is the content of an auto-complete input box.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda private constructor(
    val kind: Int,
    val sheetStateOrFocusManager: Any?,
    val onAction: () -> Unit,
    val textState: MutableState<String>,
    val viewModelOrField: Any?,
    val flag: Boolean,
    val navControllerOrLeading: Any?,
    val convertViewModelOrTrailing: Any?,
    val valueState: MutableState<*>,
    val focusRequesterOrCallback: Any?,
    val stateOrSelectCallback: Any?,
    val stateOrModifier: Any?,
    val keyboardOrCallback: Any?,
    val lottieOrTextOptions: Any?,
) {
    /**
     * Kind 0 constructor: most values go to the field whose name lists them first, e.g.
     * navController to navControllerOrLeading, while balanceState goes to valueState and
     * primaryState and secondaryState go to stateOrSelectCallback and stateOrModifier.
     */
    constructor(
        bottomSheetScaffoldState: BottomSheetScaffoldState,
        onNavigateUp: () -> Unit,
        amountState: MutableState<String>,
        viewModel: FanCashDetailsViewModel,
        flag: Boolean,
        navController: androidx.navigation.L,
        convertViewModel: ConvertFanCashViewModel,
        balanceState: MutableState<*>,
        focusRequester: FocusRequester,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        keyboardController: SoftwareKeyboardController?,
        compositionResult: z,
    ) : this(
        0,
        bottomSheetScaffoldState,
        onNavigateUp,
        amountState,
        viewModel,
        flag,
        navController,
        convertViewModel,
        balanceState,
        focusRequester,
        primaryState,
        secondaryState,
        keyboardController,
        compositionResult,
    )

    /**
     * Kind 1 constructor: parameters go to the second alternative of each field, e.g. leading to
     * navControllerOrLeading, onValueChange to focusRequesterOrCallback, onFocusChange to
     * keyboardOrCallback and onSelect to stateOrSelectCallback, so invoke must read them back with
     * the same mapping.
     */
    constructor(
        focusManager: androidx.compose.ui.focus.j,
        onSelect: Function1<*, *>,
        textState: MutableState<String>,
        modifier: Modifier,
        inputField: InputFieldViewData,
        leading: Function2<*, *, *>,
        trailing: Function2<*, *, *>,
        onValueChange: Function1<*, *>,
        onFocusChange: Function1<*, *>,
        flag: Boolean,
        textOptions: j1,
        onAction: () -> Unit,
        valueState: MutableState<*>,
    ) : this(
        1,
        focusManager,
        onAction,
        textState,
        inputField,
        flag,
        leading,
        trailing,
        valueState,
        onValueChange,
        onSelect,
        modifier,
        onFocusChange,
        textOptions,
    )

    /**
     * receiver is used only by kind 1, where it must be an AutoCompleteState; kind 0 ignores it.
     */
    @Composable
    fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // The flag starts false, so the sheet first shows ScreenContent. It is remembered
                // across recompositions and handed to CasinoStateAction, and nothing in this
                // method sets it.
                val showConfirmation = remember { mutableStateOf(false) }
                val bottomSheetScaffoldState = sheetStateOrFocusManager as BottomSheetScaffoldState
                val onNavigateUp = onAction
                // Started before the branch so that collapse tracking runs under both views.
                // Keying on the sheet state object restarts the collector only when a different
                // state object arrives, not on every recomposition.
                LaunchedEffect(bottomSheetScaffoldState.bottomSheetState) {
                    SheetStateCollector(bottomSheetScaffoldState, onNavigateUp)
                }
                if (showConfirmation.value) {
                    val value = textState.value
                    val viewModel = viewModelOrField as FanCashDetailsViewModel
                    // Rebuilt only when the view model changes; each string passed to it goes to
                    // trackFanCashBalance.
                    val onValueChange = remember(viewModel) { ViewModelStringCallback(viewModel, 0) }
                    val navController = navControllerOrLeading as androidx.navigation.L
                    // Recreated when onNavigateUp, flag or navController changes, so the confirm
                    // action always holds the current values.
                    val onConfirm = remember(onNavigateUp, flag, navController) {
                        FanCashConvertAction(onNavigateUp, flag, navController, 3)
                    }
                    androidx.camera.core.impl.utils.r.b(value, viewModel, onValueChange, onNavigateUp, onConfirm)
                } else {
                    // valueState holds the balance as some Number; for example, an Int 25 and a
                    // Double 25.0 both become 25.0 here.
                    val balance = (valueState.value as Number).toDouble()
                    val composition = (lottieOrTextOptions as z).value
                    val onShowConfirmation = remember { CasinoStateAction(showConfirmation, 5) }
                    val convertViewModel = convertViewModelOrTrailing as ConvertFanCashViewModel
                    val focusRequester = focusRequesterOrCallback as FocusRequester
                    val keyboardController = keyboardOrCallback as SoftwareKeyboardController?
                    ScreenContent(
                        convertViewModel,
                        balance,
                        textState,
                        focusRequester,
                        stateOrSelectCallback as MutableState<*>,
                        composition,
                        stateOrModifier as MutableState<*>,
                        onShowConfirmation,
                    )
                    // This effect exists only while the amount view is shown. Opening confirmation
                    // leaves this branch and cancels it, and coming back relaunches it, which
                    // resets amountText to "$0.00" before collapse tracking resumes.
                    LaunchedEffect(bottomSheetScaffoldState.bottomSheetState) {
                        FocusResetEffect(convertViewModel, bottomSheetScaffoldState, keyboardController, focusRequester)
                    }
                }
            }
            else -> {
                // Kind 1 requires the receiver to be an AutoCompleteState; any other receiver
                // fails the cast.
                val autoCompleteState = receiver as AutoCompleteState
                val focusManager = sheetStateOrFocusManager as androidx.compose.ui.focus.j
                val onSelect = stateOrSelectCallback as Function1<*, *>
                // Rebuilt only when focusManager or onSelect changes; textState is captured as
                // well.
                val onItemSelected = remember(focusManager, onSelect) {
                    CasinoUiLambda(focusManager, onSelect, textState, 7)
                }
                // Assigned on every recomposition of this branch, so the AutoCompleteState always
                // holds the callback for the current focusManager and onSelect.
                autoCompleteState.onItemSelected = onItemSelected
                // Fields are cast back by the kind 1 mapping: leading and trailing become
                // composables, onValueChange and onFocusChange become (String) -> Unit, and
                // stateOrModifier becomes the Modifier.
                KycInputField(
                    stateOrModifier as Modifier,
                    viewModelOrField as InputFieldViewData,
                    navControllerOrLeading as @Composable () -> Unit,
                    convertViewModelOrTrailing as @Composable () -> Unit,
                    focusManager,
                    focusRequesterOrCallback as (String) -> Unit,
                    keyboardOrCallback as (String) -> Unit,
                    flag,
                    lottieOrTextOptions as j1,
                    onAction,
                    valueState,
                    textState,
                )
            }
        }
    }
}
