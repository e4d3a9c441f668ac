/*
 * Shows one numeric input for a limit form, choosing a currency, hours or days field from the
 * requested type. Each field reads and writes the scope's input property and can also report every
 * change to an optional onValueChange callback. The second LimitInput overload turns a
 * LimitInputType and a useDays flag into a LimitFormInputType and passes its arguments on.
 * toLimitInputType picks that LimitInputType from the limit's view data.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.welbezo.shared.limits.model.InitialLimitAmountViewData
import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.ui.components.inputfields.CurrencyTextField
import com.welbezo.shared.ui.components.inputfields.HintedNumberTextField
import com.welbezo.shared.ui.components.text.TextFieldMessage

@Composable
public fun LimitFormScope.LimitInput(
    type: LimitFormInputType,
    message: TextFieldMessage,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onValueChange: ((String) -> Unit)? = null
) {
    // Read once per composition so every field's onDone can clear focus with force = true.
    val focusManager = LocalFocusManager.current

    when (type) {
        LimitFormInputType.Currency -> {
            // This field gets the callback directly and updates input through its own onChangeValue.
            CurrencyTextField(
                value = input,
                onChangeValue = { input = it },
                onDone = { focusManager.clearFocus(true) },
                message = message,
                modifier = modifier.fillMaxWidth(),
                enabled = enabled,
                onValueChange = onValueChange
            )
        }

        LimitFormInputType.Hours -> {
            // The hours field tags itself with "hours" and receives 23 as its maxValue.
            HintedNumberTextField(
                modifier = modifier.fillMaxWidth(),
                message = { TextFieldMessage(message) },
                value = input,
                enabled = enabled,
                onChangeValue = {
                    onValueChange?.invoke(it)
                    input = it
                },
                onDone = { focusManager.clearFocus(true) },
                hint = "hours",
                maxValue = 23,
            )
        }

        LimitFormInputType.Days -> {
            // Same as the hours branch, but tagged "days" and with 365 as maxValue.
            HintedNumberTextField(
                modifier = modifier.fillMaxWidth(),
                message = { TextFieldMessage(message) },
                value = input,
                enabled = enabled,
                onChangeValue = {
                    onValueChange?.invoke(it)
                    input = it
                },
                onDone = { focusManager.clearFocus(true) },
                hint = "days",
                maxValue = 365
            )
        }
    }
}

@Composable
public fun LimitFormScope.LimitInput(
    type: LimitInputType,
    message: TextFieldMessage,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onValueChange: ((String) -> Unit)? = null,
    useDays: Boolean = false,
) {
    // TIME gives Days only when useDays is true, otherwise Hours. DOLLARS always gives Currency
    // and ignores useDays.
    val formInputType = when (type) {
        LimitInputType.TIME -> {
            if (useDays) {
                LimitFormInputType.Days
            } else {
                LimitFormInputType.Hours
            }
        }

        LimitInputType.DOLLARS -> LimitFormInputType.Currency
    }
    // Arguments are passed by position and must keep the first overload's parameter order.
    LimitInput(formInputType, message, modifier, enabled, onValueChange)
}

/**
 * The when has no else branch, so any new view-data subtype needs its own branch here.
 */
public fun InitialLimitAmountViewData.toLimitInputType(): LimitInputType {
    return when (this) {
        is InitialLimitAmountViewData.DollarLimit -> LimitInputType.DOLLARS
        is InitialLimitAmountViewData.TimeLimit -> LimitInputType.TIME
    }
}
