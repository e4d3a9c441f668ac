/*
 * Draws a Compose text field for entering a betslip stake in dollars, holding the typed text in
 * local state and passing changes out through callbacks. What the field shows depends on whether
 * inputType matches whoIsFocus: other inputs show the stake text, or the placeholder amount when
 * it parses to zero, while the matching input shows what was typed. Focus is driven from outside
 * by isFocused, through a FocusRequester and a fixed interaction source. Focus changes also
 * rewrite the text, putting a bare "$" on entry and restoring a zero amount on exit. Typed text
 * passes through validatedNumber(7) and is reported without the dollar sign.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ErrorRed
import com.welbezo.shared.neutral15
import com.welbezo.shared.neutral25
import com.welbezo.shared.neutral55
import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.StakeViewData
import com.welbezo.shared.ui.components.icons.renderWithAction
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.utils.betutils.asMoney
import com.welbezo.shared.utils.betutils.validatedNumber
import com.welbezo.shared.utils.stringutils.removeDollar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Used as the placeholder and as the text shown for a zero amount on inputs that are not active;
 * text equal to it is drawn in neutral55 instead of onSurface.
 */
const val AMOUNT_INPUT_DEFAULT_VALUE = "\$0"
private const val ZERO_DOUBLE = 0.0

@Composable
fun CoreAmountInput(
    inputType: InputType,
    whoIsFocus: InputType,
    stakeInputViewData: StakeViewData,
    clearFocus: () -> Unit,
    onAmountChange: (String) -> Unit = {},
    onDone: () -> Unit = {},
    onValueChanged: (String) -> Unit,
    onNext: () -> Unit = {},
    modifier: Modifier = Modifier,
    isFocused: Boolean = false,
    onAction: (BetslipActionInput) -> Unit,
) {
    val keyboard = LocalSoftwareKeyboardController.current

    // The state is keyed on the incoming stake text, so a new value from the view data discards
    // whatever was typed. textInInput delegates to this same state, so writing either name changes
    // one value.
    val textState = remember(stakeInputViewData.text.text.text) {
        mutableStateOf(value = stakeInputViewData.text.text.text)
    }
    var textInInput: String by textState
    // Set from onFocusEvent, so it is true while this field or a child holds focus. The
    // LaunchedEffect reads it to decide whether to clear focus when isFocused turns false.
    var hasFocus: Boolean by remember {
        mutableStateOf(value = false)
    }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Runs only when isFocused changes. Focus is cleared first so that requesting focus moves it
    // here even if another field holds it; when isFocused turns false, focus is dropped only if
    // this field still holds it.
    LaunchedEffect(key1 = isFocused) {
        if (isFocused || hasFocus)
            focusManager.clearFocus()
        if (isFocused)
            focusRequester.requestFocus()
    }

    // Both text arguments read the same state, so they hold the same string. Which one
    // createTextField shows depends only on whether inputType equals whoIsFocus.
    val textFieldValue = createTextField(inputType, whoIsFocus, textState.value, textInInput)
    val textColor = if (textFieldValue.text == AMOUNT_INPUT_DEFAULT_VALUE)
        MaterialTheme.colors.neutral55
    else
        MaterialTheme.colors.onSurface

    // A new source is built on each recomposition from the current isFocused, so the field's
    // focused look follows the parameter and not real focus events.
    val interactionSource: MutableInteractionSource = createInteractionSource(isFocused)
    val isEnabled = !stakeInputViewData.disabled

    val isError = stakeInputViewData.isError

    val shape = RoundedCornerShape(10)

    // The slot is null when the view data has no trailing icon. A click passes the icon's own
    // action to onAction.
    val trailingIcon: (@Composable () -> Unit)? = stakeInputViewData.trailingIcon?.let { icon: IconViewDataWithAction<BetslipActionInput> ->
        {
            stakeInputViewData.trailingIcon?.renderWithAction {
                onAction(icon.action)
            }
        }
    }

    val textFieldModifier = Modifier
        .padding(vertical = 0.dp)
        .height(58.dp)
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .background(color = Color.Transparent, shape = RectangleShape)
        .onFocusChanged { focusState ->
            textInInput = textState.value

            if (focusState.isFocused) {
                // An empty or zero amount is replaced by a bare "$" while typing
                if (!isValidInput(textInInput)) textInInput = "\$"
                // Because both names share one state, the value reported here is the text after
                // the replacement above, which may be "$".
                onAmountChange(textState.value)
            } else {
                // Leaving the input with only "$" resets it to a zero amount
                if (textState.value == "\$") textState.value = 0.0.asMoney()
                // Runs on every loss of focus, including focus cleared by the LaunchedEffect and
                // focus lost after the keyboard Done action.
                onDone()
            }
        }
        .onFocusEvent {
            hasFocus = it.hasFocus
        }
        .then(other = modifier)

    // A disabled field in error still gets an ErrorRed border, so the error stays visible even
    // though the field cannot be edited.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = textColor,
        backgroundColor = Color.Transparent,
        cursorColor = MaterialTheme.colors.onSurface,
        disabledTrailingIconColor = MaterialTheme.colors.onSurface,
        trailingIconColor = MaterialTheme.colors.neutral55,
        errorBorderColor = ErrorRed,
        disabledTextColor = MaterialTheme.colors.neutral55,
        errorLeadingIconColor = MaterialTheme.colors.neutral55,
        disabledBorderColor = if (stakeInputViewData.isError) ErrorRed else MaterialTheme.colors.neutral15,
        focusedBorderColor = MaterialTheme.colors.onSurface,
        unfocusedBorderColor = MaterialTheme.colors.neutral25,
    )

    val keyboardOptions =
        KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)

    // Done hides the keyboard, calls the caller's clearFocus and then onNext. If that callback
    // does drop focus, the onFocusChanged branch above also calls onDone.
    val keyboardActions = KeyboardActions(
        onDone = {
            keyboard?.hide()
            clearFocus()
            onNext()
        }
    )

    // The shown value is rebuilt from state on every recomposition, so an edit appears only
    // through the textInInput write in onValueChange. For example, typing into an active field
    // that holds "$" shows "$" followed by the validated digits. When nothing is left after the
    // dollar sign, "0" is reported instead of an empty string.
    CustomOutlinedTextField(
        value = textFieldValue,
        onValueChange = { value ->
            // Update amount on Input
            textInInput = "\$" + value.text.removeDollar().validatedNumber(7)
            val amount = textInInput.removeDollar()
            onValueChanged(amount.ifEmpty { "0" })
        },
        modifier = textFieldModifier,
        enabled = isEnabled,
        readOnly = false,
        textStyle = MaterialTheme.typography.button,
        label = {
            CommonTextGroupRowComponent(stakeInputViewData.topMessage)
        },
        placeholder = {
            Text(text = AMOUNT_INPUT_DEFAULT_VALUE)
        },
        trailingIcon = trailingIcon,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
        isFocused = isFocused,
    )
}

// Interaction source that always reports the given focus state and ignores emitted interactions
private fun createInteractionSource(isFocused: Boolean): MutableInteractionSource {
    // flowOf emits its single interaction and then completes. A changed focus state therefore
    // needs a new instance, which the per-recomposition call provides.
    return object : MutableInteractionSource {
        override val interactions: Flow<Interaction> = flowOf(
            if (isFocused) FocusInteraction.Focus()
            else FocusInteraction.Unfocus(FocusInteraction.Focus())
        )

        override suspend fun emit(interaction: Interaction) {
        }

        override fun tryEmit(interaction: Interaction): Boolean = false
    }
}

/**
 * An amount that fails to parse is treated as zero here, so inactive inputs then show the
 * placeholder amount. The selection index is past the end of the text, and TextFieldValue clamps
 * it to the text bounds, which places the cursor at the end. The inactive branch measures the
 * selection from amount even when it shows the placeholder, and the clamping covers that case as
 * well.
 */
private fun createTextField(
    inputType: InputType,
    whoIsFocus: InputType,
    amount: String,
    textInInput: String
): TextFieldValue {
    return if (inputType != whoIsFocus) {
        val isAmountZero = (amount.removeDollar().validatedNumber(7).toDoubleOrNull()
            ?: ZERO_DOUBLE) == ZERO_DOUBLE
        TextFieldValue(
            text = if (isAmountZero) AMOUNT_INPUT_DEFAULT_VALUE else amount,
            selection = TextRange(amount.length + 2)
        )
    } else
        TextFieldValue(text = textInInput, selection = TextRange(textInInput.length + 2))
}

/**
 * Returns true only for a nonzero parsed amount. Text that fails to parse after validatedNumber(7)
 * counts as zero, so it is also invalid and, on focus, is replaced by "$".
 */
internal fun isValidInput(textInInput: String): Boolean =
    (textInInput.removeDollar().validatedNumber(7)
        .toDoubleOrNull()
        ?: ZERO_DOUBLE) != ZERO_DOUBLE
