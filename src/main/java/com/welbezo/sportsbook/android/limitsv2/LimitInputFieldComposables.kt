/*
 * Builds an amount-entry field for a limit, with a message line under it and an optional details
 * row below that. A LimitInputStateHolder is built from initialInput, and LimitAmountField is
 * called on it as an extension, with each edit sent to onUpdateAmount. The message comes from
 * helperText when that is given, and otherwise from the error text and icon of inputFieldViewData.
 */
package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.ui.components.icons.AlertIconType
import com.welbezo.shared.ui.components.text.TextFieldMessage
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitAmountField
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputStateHolder

@Composable
fun limitInputField(
    initialInput: String,
    modifier: Modifier = Modifier,
    type: LimitInputType,
    data: CommonLimitDetailsItemViewData? = null,
    enabled: Boolean,
    onUpdateAmount: (String) -> Unit,
    includeCentsInLabels: Boolean = false,
    inputFieldViewData: InputFieldViewData? = null,
    helperText: String? = null,
) {
    // The holder is constructed from initialInput each time this function runs.
    val limitInputStateHolder = LimitInputStateHolder(initialInput)

    // The caller's modifier goes to the field, not to this Column, which always fills the width.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The onChange lambda is remembered with onUpdateAmount as its key, so the field gets the
        // same instance across recompositions until the callback changes.
        limitInputStateHolder.LimitAmountField(
            modifier = modifier,
            type = type,
            message = helperText
                ?.let { TextFieldMessage(value = it) }
                ?: run {
                    // This runs only when helperText is null. The value is null when there is no
                    // inputFieldViewData or it has no errorInfo.
                    TextFieldMessage(
                        value = inputFieldViewData?.errorInfo,
                        icon = when (inputFieldViewData?.icon) {
                            // No view data maps to Neutral, the same as NONE; for example,
                            // RED_EXCLAMATION becomes Error.
                            null -> AlertIconType.Neutral
                            InputAlertIcon.RED_EXCLAMATION -> AlertIconType.Error
                            InputAlertIcon.GREEN_CHECK -> AlertIconType.Success
                            InputAlertIcon.NONE -> AlertIconType.Neutral
                        },
                    )
                },
            enabled = enabled,
            onChange = remember(onUpdateAmount) { { amount: String -> onUpdateAmount(amount) } },
        )

        // The details row and its 8dp spacer appear only when data is non-null, and only data is
        // passed, with no edit text or click callbacks.
        data
            ?.let {
                Spacer(Modifier.height(8.dp))

                LimitDetailsItem(
                    data = data,
                )
            }
    }
}
