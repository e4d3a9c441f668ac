/*
 * Builds the Compose screen for converting an amount from one currency to another, with a loading
 * view alongside it. ConvertScreen gets a view model from Koin, keyed by the interactor type and
 * built from the screen arguments. It ties that interactor to the host lifecycle and hands it to
 * ConvertContentHost. ConvertContent draws a view-data snapshot as two AmountInputField rows, a
 * footer or error line, and a continue button. Every edit, currency pick, focus gain and button
 * tap is sent out through onEvent as a client input. The amount text is not kept locally, so the
 * fields show only what the next view data carries in userInput.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleObserver
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.fancashconvertv2.FanCashConvertCurrency
import com.welbezo.shared.fancashconvertv2.FanCashConvertInputField
import com.welbezo.shared.fancashconvertv2.FanCashConvertInteractorArgs
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ViewData
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2LoadingViewData
import com.welbezo.shared.fancashconvertv2.toDropdownItem
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.amountTextStyle
import com.welbezo.sportsbook.android.theme.inputTextColor
import com.welbezo.sportsbook.android.viewmodels.LifecycleInteractorObserver
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Draws one currency's label. FANCASH gets a fixed 76x16dp image whose content description is its
 * visibleNameSingle, so screen readers still hear a name. BONUS_BETS and CASINO_CREDIT are drawn
 * as text from toDropdownItem(false).
 */
@Composable
fun CurrencyLabel(currency: FanCashConvertCurrency) {
    when (currency) {
        FanCashConvertCurrency.FANCASH -> {
            Image(
                painter = painterResource(id = R.drawable.ic_fancash_logo),
                contentDescription = currency.visibleNameSingle,
                modifier =
                    Modifier.width(76.dp).height(16.dp)
            )
        }

        FanCashConvertCurrency.BONUS_BETS,
        FanCashConvertCurrency.CASINO_CREDIT -> {
            CommonTextItemComponent(
                data = currency.toDropdownItem(false)
            )
        }
    }
}

/**
 * The currency control laid over the end of an amount field. When expandable is false it draws
 * only the label and ignores taps.
 */
@Composable
fun CurrencyDropdown(
    currency: FanCashConvertCurrency,
    expandable: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // clickable comes before the caller's modifier. With enabled set to expandable, taps on a
    // single-currency field do nothing.
    Row(
        modifier = Modifier
            .clickable(enabled = expandable, onClick = onClick)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The chevron and its 8dp gap appear only when the menu can open, so a fixed currency
        // shows just its label.
        if (expandable) {
            Image(
                painter = painterResource(R.drawable.chevron_down),
                contentDescription = "Currency dropdown"
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        CurrencyLabel(currency)
    }
}

/**
 * One amount row. A header holds the title, the balance label and the balance. Below it is a text
 * field with the currency control over its end, then an optional error, then a currency menu. Only
 * the menu's open flag and the measured widths are held here; everything else comes from data on
 * each composition.
 */
@Composable
fun AmountInputField(
    data: FanCashConvertInputField,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    onCurrencySelected: (FanCashConvertCurrency) -> Unit,
    onFocusChanged: (FanCashConvertInputField, Boolean) -> Unit,
    onDone: KeyboardActionScope.() -> Unit
) {
    // remember has no key, so dropdownPreExpanded is read only when this row first enters
    // composition. Later changes to it do not open or close the menu.
    var expanded by remember { mutableStateOf(data.dropdownPreExpanded) }
    // Both widths are in pixels and are filled in after layout. On the first frame both are 0, so
    // the menu offset there works out to -32dp until the next pass.
    var dropdownWidth by remember { mutableIntStateOf(0) }
    var fieldWidth by remember { mutableIntStateOf(0) }
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .onGloballyPositioned { fieldWidth = it.size.width }
            .then(modifier)
    ) {
        Row {
            // The weight gives the title all the spare width, which pushes the balance label and
            // value to the end.
            CommonTextItemComponent(
                data = data.title,
                modifier = Modifier.weight(1.0f, true)
            )
            CommonTextItemComponent(
                data = data.balanceLabel
            )
            Spacer(modifier = Modifier.width(8.dp))
            CommonTextGroupComponent(
                data = data.balance
            )
        }

        Box {
            // The value is rebuilt from data.userInput with the selection at its end. Typed text
            // shows up only once the caller sends back new userInput, and the cursor jumps to the
            // end on each recomposition.
            TextField(
                value = TextFieldValue(data.userInput, TextRange(data.userInput.length)),
                onValueChange = { onValueChange(it.text) },
                modifier = Modifier
                    .onFocusChanged { onFocusChanged(data, it.isFocused) },
                textStyle = amountTextStyle.copy(color = MaterialTheme.colors.inputTextColor),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    onDone()
                }),
            )

            // Foreground
            val selectedCurrency = data.selectedCurrency
            // The menu can open only when the list holds two or more currencies. With zero or one
            // entry the control stays fixed.
            val expandable = data.currencyDropdown.size > 1
            // It is drawn after the TextField in the Box, so it sits on top of it. A tap drops
            // focus first, then flips expanded, so a second tap closes the menu.
            CurrencyDropdown(
                currency = selectedCurrency,
                expandable = expandable,
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = {
                    focusManager.clearFocus()
                    expanded = !expanded
                }
            )
        }

        // The error row and its 8dp gap are drawn only when errorText is non-null.
        data.errorText?.let {
            Spacer(modifier = Modifier.height(8.dp))

            CommonTextGroupComponent(data = it)
        }

        // Width IntrinsicSize.Max makes the menu as wide as its widest item, and that width is fed
        // back into the offset. For example, with a 360dp field and a 120dp menu, the x offset is
        // 360 - 120 - 32 = 208dp. White at 25% alpha is the default handed to colorOfOrDefault.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(
                    colorOfOrDefault(data.dropdownBackground, Color.White.copy(alpha = 0.25f)),
                    RoundedCornerShape(8.dp)
                )
                .width(IntrinsicSize.Max)
                .padding(vertical = 16.dp)
                .onGloballyPositioned { dropdownWidth = it.size.width },
            // Places the menu so that its end sits 32dp inside the field's end
            offset = DpOffset(
                with(LocalDensity.current) { fieldWidth.toDp() } -
                    with(LocalDensity.current) { dropdownWidth.toDp() } - 32.dp,
                0.dp
            )
        ) {
            // There is one item per entry in currencyDropdown. Choosing one reports it and then
            // closes the menu.
            data.currencyDropdown.forEach {
                DropdownMenuItem(onClick = {
                    onCurrencySelected(it)
                    expanded = false
                }) { CurrencyLabel(it) }
            }
        }
    }
}

/**
 * Centres a loading indicator over the view data's title and subtitle, with 45dp side padding.
 */
@Composable
fun LoadingContent(loadingData: FanCashConvertV2LoadingViewData) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 45.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator()

        Spacer(modifier = Modifier.height(24.dp))

        CommonTextItemComponent(
            data = loadingData.title,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))

        CommonTextItemComponent(
            data = loadingData.subtitle,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Entry point for the convert step. The screen arguments go into the interactor, and the
 * navigation callbacks are passed through untouched to the host.
 */
@Composable
fun ConvertScreen(
    isEnabled: Boolean,
    initiatedFrom: String,
    destination: NavigationPath.FanCashFlow.Destination,
    onNavigateUp: () -> Unit,
    onNavigateToConfirm: () -> Unit,
    onNavigateToResult: () -> Unit,
    onNavigateToKYC: () -> Unit,
    onNavigateToEmailVerification: () -> Unit,
    onNavigateToSupportChat: (SupportInitiationSource) -> Unit
) {
    // The args are wrapped in an array so they can be spread into parametersOf for Koin.
    val args = arrayOf<Any?>(FanCashConvertInteractorArgs(isEnabled, initiatedFrom, destination))
    val parameters: ParametersDefinition = remember(args) { { parametersOf(*args) } }

    // The TypeQualifier picks the SingleViewModel binding for this interactor class. Generics are
    // erased, so the cast checks nothing; a wrong target type would fail only where target is read
    // as the interactor.
    @Suppress("UNCHECKED_CAST")
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(FanCashConvertV2Interactor::class),
        parameters = parameters
    ) as SingleViewModel<FanCashConvertV2Interactor>

    // The same interactor instance is used by the lifecycle observer and by the host.
    val interactor = viewModel.target
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The observer starts the interactor on ON_START and resumes it on ON_RESUME. It is
    // removed on dispose, or when the lifecycle changes, so it never stays registered on an old
    // owner.
    DisposableEffect(lifecycle) {
        val observer = LifecycleInteractorObserver(interactor, 0)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    ConvertContentHost(
        interactor = interactor,
        onNavigateUp = onNavigateUp,
        onNavigateToConfirm = onNavigateToConfirm,
        onNavigateToKYC = onNavigateToKYC,
        onNavigateToEmailVerification = onNavigateToEmailVerification,
        onNavigateToSupportChat = onNavigateToSupportChat,
        onNavigateToResult = onNavigateToResult
    )
}

/**
 * Stateless drawing of one view-data snapshot. All user actions leave through onEvent as
 * FanCashConvertV2ClientInput values.
 */
@Composable
fun ConvertContent(
    data: FanCashConvertV2ViewData,
    modifier: Modifier,
    onEvent: (FanCashConvertV2ClientInput) -> Unit
) {
    // Both fields share this handler. Done only clears the focus, which the field does itself;
    // the interactor takes no input for it.
    val onDone: KeyboardActionScope.() -> Unit = { }

    Column(
        modifier = modifier
    ) {
        // This scrolling column takes all spare height, which keeps the footer or error line and
        // the button fixed below it.
        Column(
            modifier = Modifier
                .weight(1.0f, true)
                .verticalScroll(rememberScrollState())
        ) {
            CommonTextItemComponent(data.title)

            Spacer(modifier = Modifier.height(16.dp))

            CommonTextGroupRowComponent(data.subtitleConversion)

            Spacer(modifier = Modifier.height(40.dp))

            // Edits in this field send FromFieldChanged. A focus gain sends FieldFocused with the
            // field id, its current input and its error's plain text, or null when there is no
            // error. Focus loss sends nothing.
            data.fromField.let {
                AmountInputField(
                    it,
                    Modifier.padding(horizontal = 16.dp),
                    onValueChange = { amount -> onEvent(FanCashConvertV2ClientInput.FromFieldChanged(amount)) },
                    onCurrencySelected = { currency -> onEvent(FanCashConvertV2ClientInput.DestinationCurrencyChanged(currency)) },
                    onFocusChanged = { field, focused -> if (focused) onEvent(FanCashConvertV2ClientInput.FieldFocused(field.id, field.userInput, field.errorText?.text?.text)) },
                    onDone = onDone
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Same wiring as the upper field, except that edits send ToFieldChanged.
            data.toField.let {
                AmountInputField(
                    it,
                    Modifier.padding(horizontal = 16.dp),
                    onValueChange = { amount -> onEvent(FanCashConvertV2ClientInput.ToFieldChanged(amount)) },
                    onCurrencySelected = { currency -> onEvent(FanCashConvertV2ClientInput.DestinationCurrencyChanged(currency)) },
                    onFocusChanged = { field, focused -> if (focused) onEvent(FanCashConvertV2ClientInput.FieldFocused(field.id, field.userInput, field.errorText?.text?.text)) },
                    onDone = onDone
                )
            }

            Spacer(modifier = Modifier.weight(1.0f, true))
        }

        Spacer(modifier = Modifier.height(24.dp))

        // let returns the composable's Unit, which is non-null, so the footer reminder is drawn
        // only when externalErrorText is null.
        data.externalErrorText?.let {
            CommonTextGroupComponent(data = it)
        } ?: CommonTextItemComponent(
            data = data.footerReminder,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The button sends whatever action the view data carries, so the step that continue
        // triggers is decided outside this screen.
        CommonButtonViewDataComponent(
            item = data.continueButton.button,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onEvent(data.continueButton.action) }
        )
    }
}

/**
 * Its callbacks are passed to ScreenBuilder by position, so their order here must match that
 * builder's parameters. Note that onNavigateToResult comes last here, not third as in
 * ConvertScreen.
 */
@Composable
private fun ConvertContentHost(
    interactor: FanCashConvertV2Interactor,
    onNavigateUp: () -> Unit,
    onNavigateToConfirm: () -> Unit,
    onNavigateToKYC: () -> Unit,
    onNavigateToEmailVerification: () -> Unit,
    onNavigateToSupportChat: (SupportInitiationSource) -> Unit,
    onNavigateToResult: () -> Unit
) {
    // The builder draws the screen and hands the interactor's client actions to the callbacks.
    ScreenBuilder(
        onNavigateUp, onNavigateToConfirm, onNavigateToKYC, onNavigateToEmailVerification,
        onNavigateToSupportChat, onNavigateToResult
    )(interactor)
}

