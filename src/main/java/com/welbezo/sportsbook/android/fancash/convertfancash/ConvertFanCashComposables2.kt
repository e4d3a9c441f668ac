/*
 * Builds the Compose UI for converting FanCash: a bottom sheet that opens expanded and holds the
 * current balance, an amount field, a row of quick-amount tiers and a convert button.
 * ConvertFanCashScreen collects the view-model flows into State objects and passes them to
 * ConvertFanCashContent, which lays out the sheet and owns a local loading flag. Typed text goes
 * to updateAmount, and tier taps go to applyQuickAmount. Pressing convert sets loading, waits for
 * convertFanCash, clears loading and then navigates up. Collapsing the sheet also navigates up.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.work.impl.u

import coil.compose.rememberAsyncImagePainter
import coil3.network.g

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.getSanitizedAmount
import com.welbezo.shared.utils.resize
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.ConvertFanCashAmount
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.QuickButtonColors
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.core.ui.toaster.rememberToaster

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Stateless about the amount itself: the text, button enablement and button title all arrive as
 * State from the caller. Only the loading flag is held here, so it resets if this composable
 * leaves composition.
 */
@Composable
fun ConvertFanCashContent(
    viewModel: ConvertFanCashViewModel,
    balance: Double,
    amountValueState: State<String>,
    requester: FocusRequester,
    buttonEnableState: State<Boolean>,
    lottie: LottieComposition?,
    buttonTitleState: State<String>,
    onChangeBottomSheet: (() -> Unit)?,
) {
    val toasterState = rememberToaster()
    // While true, this flag disables the amount input and the convert button and swaps the button
    // text for the Lottie animation. It is set before the conversion starts and cleared after it
    // returns.
    val loading = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The scope is tied to this composable's composition, so a conversion started here is
    // cancelled if the sheet leaves composition before it finishes.
    val coroutineScope = rememberCoroutineScope()

    // Re-evaluates the button state whenever the balance, the typed amount or the verification
    // emits. The emitted values are ignored because only the trigger matters. combine emits only
    // after all three have produced at least one value.
    LaunchedEffect(viewModel) {
        combine(viewModel.availableBalance, viewModel.amountText, viewModel.canConvert) { _, _, _ -> }
            .onEach { viewModel.updateButtonState() }
            .launchIn(this)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // FillBounds stretches the background to the box's exact size without keeping its aspect
        // ratio.
        Image(
            painter = rememberAsyncImagePainter(R.drawable.fancash_v2_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            androidx.work.impl.f()
            Spacer(modifier = Modifier.height(24.dp))
            // Two spans in one Text: the label is drawn in white at 55 percent alpha and the
            // formatted balance in full white.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = Color.White.copy(alpha = 0.55f))) {
                        append(stringResource(id = R.string.fancash_balance))
                    }
                    withStyle(SpanStyle(color = Color.White)) {
                        append(balance.formatToCurrency())
                    }
                },
                modifier = Modifier.padding(start = 16.dp),
                style = AppTypography.baseTextStyle,
            )

            Spacer(modifier = Modifier.height(60.dp))
            // The remembered reference keyed on viewModel keeps the same onValueChange across
            // recompositions. enabled is false while a conversion is running.
            g.a(
                value = amountValueState.value,
                requester = requester,
                onValueChange = remember(viewModel) { viewModel::updateAmount },
                enabled = !loading.value
            )
            // Text that does not parse after sanitizing counts as 0.0, so empty or invalid input
            // shows no minimum-amount message.
            val enteredAmount = amountValueState.value.getSanitizedAmount().toDoubleOrNull() ?: 0.0
            // The message appears only strictly between 0 and 0.10. For example, "0.05" shows it,
            // while "0", "0.10" and "" show an empty string that still keeps the Text in the
            // layout.
            Text(
                text =
                    if (enteredAmount > 0.0 && enteredAmount < 0.10)
                        stringResource(R.string.fan_cash_conversion_minimum_amount_required)
                    else
                        "",
                color = AppTheme.getErrorColor(MaterialTheme.colors),
                style = AppTypography.baseTextStyle,
            )

            Spacer(modifier = Modifier.height(100.dp))

            QuickAmountsRow(viewModel = viewModel)

            // The callback runs in order: hide the keyboard, set loading, await convertFanCash
            // with the toaster, clear loading, then call the caller's callback if it is not null.
            // onChangeBottomSheet runs only after convertFanCash returns.
            ConvertActionButton(
                isEnabled = buttonEnableState.value,
                isLoading = loading.value,
                lottie = lottie,
                btnText = buttonTitleState.value,
                onChangeBottomSheet = {
                    keyboardController?.hide()
                    loading.value = true
                    coroutineScope.launch {
                        viewModel.convertFanCash(toasterState)
                        loading.value = false
                        onChangeBottomSheet?.invoke()
                    }
                }
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConvertFanCashScreen(
    fanCashViewModel: FanCashDetailsViewModel,
    viewModel: ConvertFanCashViewModel,
    navController: NavController,
    isBonusBetEnabled: Boolean,
    onNavigateUp: () -> Unit
) {
    // The sheet starts Expanded. With a peek height of 0, collapsing it hides it completely.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Expanded)
    )
    val requester = remember { FocusRequester() }
    // filterNotNull drops null balances, so the last non-null balance stays on screen. The value
    // is 0.0 until the first emission.
    val balance = fanCashViewModel.uiState.map { it.balance }.filterNotNull().collectAsState(initial = 0.0)
    val buttonEnableState = viewModel.isInputEnabled.collectAsState()
    val buttonTitleState = viewModel.amountInput.collectAsState()
    val amountValueState = viewModel.amountText.collectAsState()
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.quick_bets_btn_loading))
    val keyboardController = LocalSoftwareKeyboardController.current

    // Leaving the screen once the sheet has been dragged down
    LaunchedEffect(scaffoldState.bottomSheetState.isCollapsed) {
        if (scaffoldState.bottomSheetState.isCollapsed) {
            keyboardController?.hide()
            onNavigateUp()
        }
    }

    // The scaffold's own body is an empty lambda, and the transparent colours let the content
    // behind show through. All visible UI lives in sheetContent.
    BottomSheetScaffold(
        sheetContent = {
            ConvertFanCashContent(
                viewModel = viewModel,
                balance = balance.value,
                amountValueState = amountValueState,
                requester = requester,
                buttonEnableState = buttonEnableState,
                lottie = composition.value,
                buttonTitleState = buttonTitleState,
                onChangeBottomSheet = onNavigateUp)
        },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.parlay_top_bar_high),
            topEnd = dimensionResource(R.dimen.parlay_top_bar_high),
        ),
        sheetBackgroundColor = Color.Transparent,
        sheetPeekHeight = 0.dp,
        backgroundColor = Color.Transparent,
        contentColor = Color.Transparent,
    ) { }
}

@Composable
fun QuickAmountButton(
    onClick: () -> Unit,
    quickAmount: String,
    modifier: Modifier,
    enabled: Boolean,
    backgroundColor: Color,
    textColor: Color,
    borderColor: Color
) {
    // RoundedCornerShape(100) is a percentage, which gives fully rounded pill ends. The Text's
    // explicit textColor overrides the primary contentColor set here.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(100),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = MaterialTheme.colors.primary,
        ),
        contentPadding = PaddingValues(10.dp),
    ) {
        Text(text = quickAmount, color = textColor)
    }
}

@Composable
fun QuickAmountsRow(
    viewModel: ConvertFanCashViewModel,
) {
    val defaultColors = QuickButtonColors(
        backgroundColor = Color.White,
        textColor = Color.White,
        borderColor = Color.White,
    )
    // Every tier's StateFlow is collected on each composition. Tiers missing from tierStates fall
    // back to defaultColors further down.
    val tierColors = viewModel.tierStates.mapValues { (_, stateFlow) -> stateFlow.collectAsState().value }
    Column {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tiers are drawn in declaration order, and each takes weight 1f, so all buttons share
            // the row width equally.
            ConvertFanCashAmount.entries.forEach { tier ->
                val colors = tierColors.getOrDefault(tier, defaultColors)

                // ALL uses the live available balance as its amount, while every other tier uses
                // its fixed values.
                val amount = if (tier == ConvertFanCashAmount.ALL) {
                    viewModel.availableBalance.value
                } else {
                    tier.values
                }

                val title = stringResource(tier.title)
                // A tier is disabled when its amount exceeds the available balance. For example,
                // with a balance of 4.50, any tier whose values exceed 4.50 is greyed out.
                val enabled = viewModel.availableBalance.value >= amount

                // The click lambda is rebuilt when the title or amount changes, so ALL always
                // applies the current balance. The title passed is the localized string, not the
                // resource id.
                val onClick  = remember(viewModel,title, amount) {
                    { viewModel.applyQuickAmount(title, amount,) }
                }
                QuickAmountButton(
                    onClick = onClick,
                    quickAmount = stringResource(id = tier.title),
                    modifier = Modifier.weight(1f),
                    enabled = enabled,
                    backgroundColor = colors.backgroundColor,
                    textColor = colors.textColor,
                    borderColor = colors.borderColor,
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun ConvertActionButton(
    isEnabled: Boolean,
    isLoading: Boolean,
    lottie: LottieComposition?,
    btnText: String,
    onChangeBottomSheet: () -> Unit)
{

    // Loading also disables the button, so repeated taps cannot start a second conversion while
    // one is running.
    val enabled = isEnabled && !isLoading

    Button(
        onClick = { onChangeBottomSheet() },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = resize(56f).dp)
            .padding(horizontal = 16.dp),
        enabled = enabled,
        shape = RoundedCornerShape(100),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (!enabled) Color.White.copy(alpha = 0.15f) else Color.White,
        ),
    ) {
        // While loading, the animation loops forever in place of the title until the caller clears
        // isLoading.
        if (isLoading) {
            LottieAnimation(composition = lottie, iterations = LottieConstants.IterateForever)
        } else {
            Text(text = btnText)
        }
    }
}
