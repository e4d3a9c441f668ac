/*
 * Lays out the FanCash program details screen over a bottom sheet whose content is picked by a
 * shared sheetScreen state: the details sheet or the convert section. The scaffold state and
 * coroutine scope are created once and handed to FanCashScreen and to the convert section. Both of
 * them, and any other caller, change the sheet through launchTransactionsSheet, which sets the
 * content and then expands. Two startup effects run once per composition: one mirrors the FanCash
 * balance into amount, and the other asks for a FanCash refresh and clears the loading flags.
 */
package com.welbezo.domain.betslipv2.repo

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashContent
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.ConvertFanCashScreen
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsSheet
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashScreen
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.WhatIsFanCashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The FanCash program details screen and its convert sheet, moved out of BetslipComposeHelpers
// (the bottom nav's fan_cash_flow route draws the screen).

@Composable
fun FanCashDetailsScreen(
    fanCashViewModel: FanCashDetailsViewModel,
    whatIsFanCashViewModel: WhatIsFanCashViewModel,
    transactionsViewModel: FanCashTransactionsViewModel,
    convertFanCashToBonusBetsViewModel: ConvertFanCashViewModel,
    navController: NavHostController,
    onNavigateUp: () -> Unit,
) {
    // One scaffold state drives the sheet for every caller, so expanding from FanCashScreen or
    // from the convert section moves the same sheet.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    // Remembered so the convert section's amount field keeps the same requester across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    val availableBalance = convertFanCashToBonusBetsViewModel.availableBalance.collectAsState()
    val canConvert = convertFanCashToBonusBetsViewModel.canConvert.collectAsState()
    // Read only once, because remember has no key; a later change to isBonusBetEnabled does not
    // reach this state.
    val shouldShowBonusBets = remember { mutableStateOf(convertFanCashToBonusBetsViewModel.isBonusBetEnabled) }
    // Loaded once from the raw resource; its value stays null until loading finishes.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.quick_bets_btn_loading))
    // Starts on the details content, and each later change comes through launchTransactionsSheet.
    val sheetScreen = remember { mutableStateOf(ConvertFanCashScreen.FAN_CASH_DETAILS) }
    // Taken from the current configuration, so a rotation or resize recomposes the details sheet
    // with the new height.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val coroutineScope = rememberCoroutineScope()
    val amountText = remember { mutableStateOf("0.0") }
    val amount = remember { mutableStateOf(0.0) }
    // The balance comes from the details view model, not from the convert view model's
    // availableBalance.
    val fanCashBalance = fanCashViewModel.uiState.collectAsState()

    // Every later balance update overwrites both amount and amountText, so the edited value does
    // not survive a balance change.
    LaunchedEffect(Unit) {
        // The collector runs in the remembered scope, so it keeps running after this effect's
        // block returns and stops only when the composable leaves composition.
        coroutineScope.launch {
            // A null balance maps to 0.0, and snapshotFlow emits only on change. For example, a
            // balance of 25.0 sets amount to 25.0 and amountText to "25.0", and a recomposition
            // with the same balance sets nothing.
            snapshotFlow { fanCashBalance.value.balance ?: 0.0 }.collect { balance ->
                amount.value = balance
                amountText.value = balance.toString()
            }
        }
    }

    // Passed on as State, so the details sheet recomposes when the details flow emits.
    val screenState = fanCashViewModel.details.collectAsState()
    val isTransactionsLoading = remember { mutableStateOf(true) }
    val isFirstTransactionsLoad = remember { mutableStateOf(true) }

    // Both flags flip once the FanCash reload has been asked for. They are never set back to true here.
    LaunchedEffect(Unit) {
        transactionsViewModel.refreshFanCash()
        isTransactionsLoading.value = false
        isFirstTransactionsLoad.value = false
    }

    // With a peek height of 0 the collapsed sheet is hidden. FanCashScreen's balance section opens
    // it, and sheetScreen selects which content it shows.
    BottomSheetScaffold(
        sheetContent = {
            if (sheetScreen.value == ConvertFanCashScreen.FAN_CASH_DETAILS) {
                // The loading flags go in as State objects, so the sheet sees them flip from true
                // to false after the refresh call.
                FanCashDetailsSheet(
                    fanCashViewModel,
                    screenState,
                    isTransactionsLoading,
                    isFirstTransactionsLoad,
                    screenHeightDp,
                    navController,
                    onNavigateUp,
                )
            } else {
                // Any ConvertFanCashScreen value other than FAN_CASH_DETAILS shows the convert
                // section.
                ConvertFanCashSection(
                    convertFanCashToBonusBetsViewModel,
                    availableBalance,
                    focusRequester,
                    canConvert,
                    shouldShowBonusBets,
                    coroutineScope,
                    bottomSheetScaffoldState,
                    amount,
                    composition,
                    sheetScreen,
                )
            }
        },
        scaffoldState = bottomSheetScaffoldState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.parlay_top_bar_high),
            topEnd = dimensionResource(R.dimen.parlay_top_bar_high)
        ),
        sheetPeekHeight = 0.dp,
        contentColor = Color.Transparent,
    ) { _ ->
        FanCashScreen(
            whatIsFanCashViewModel,
            fanCashViewModel.fanCashUpdates.collectAsState().value,
            navController,
            bottomSheetScaffoldState,
            coroutineScope,
            onNavigateUp,
        )
    }
}

/**
 * Connects the hoisted sheet state to ConvertFanCashContent. It takes the amount and Lottie values
 * from the caller, builds a back action that returns the sheet to the details screen, and reads
 * the input and title states from the view model.
 */
@Composable
fun ConvertFanCashSection(
    convertFanCashToBonusBetsViewModel: ConvertFanCashViewModel,
    availableBalance: State<Double>,
    focusRequester: FocusRequester,
    canConvert: State<Boolean>,
    shouldShowBonusBets: State<Boolean>,
    coroutineScope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    amount: State<Double>,
    composition: LottieCompositionResult,
    sheetState: MutableState<ConvertFanCashScreen>,
) {
    // Reading the value here makes the section recompose on every mirrored balance update.
    val amountValue = amount.value
    // May be null until the loading animation's resource has loaded.
    val lottieComposition = composition.value
    // Remembered against the scope and scaffold state. Going back shows the details sheet and
    // expands it.
    val onBack = remember(coroutineScope, bottomSheetScaffoldState) {
        {
            // Setting FAN_CASH_DETAILS switches FanCashDetailsScreen's sheet to its if-branch, and
            // the sheet expands with the details showing.
            launchTransactionsSheet(
                coroutineScope,
                bottomSheetScaffoldState,
                sheetState,
                ConvertFanCashScreen.FAN_CASH_DETAILS
            )
        }
    }
    // The amount field, the convert button's enabled state and its title are the view model's
    // own flows, as on the convert screen; the balance shown is the FanCash balance.
    ConvertFanCashContent(
        convertFanCashToBonusBetsViewModel,
        amountValue,
        convertFanCashToBonusBetsViewModel.amountInput.collectAsState(),
        focusRequester,
        convertFanCashToBonusBetsViewModel.isInputEnabled.collectAsState(),
        lottieComposition,
        convertFanCashToBonusBetsViewModel.amountText.collectAsState(),
        onBack,
    )
}

/**
 * The last argument is the screen to show. The call returns at once, and the work runs in the
 * coroutine it launches.
 */
fun launchTransactionsSheet(
    coroutineScope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    sheetState: MutableState<ConvertFanCashScreen>,
    fanCashTransactionsBottomSheet: ConvertFanCashScreen
) {
    // expand is a suspending animation, so a coroutine is needed even for the plain state write
    // before it.
    coroutineScope.launch {
        // The content is switched before expand, so the sheet opens on the new screen rather than
        // the old one.
        sheetState.value = fanCashTransactionsBottomSheet
        // Suspends until the sheet finishes expanding; if the scope is cancelled first, the
        // expansion stops part-way.
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
}
