/*
 * Builds the alert message for a limit amount input, then shows LimitInput inside a LimitFormScope
 * given initialInput, optionally followed by a CommonLimitView. Edits are passed straight to
 * onUpdateAmount as raw strings.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.ui.components.icons.AlertIconType
import com.welbezo.shared.ui.components.text.TextFieldMessage
import com.welbezo.shared.utils.Spacer

@Composable
fun LimitInputField(
    initialInput: String,
    modifier: Modifier = Modifier,
    type: LimitInputType,
    data: CommonLimitDetailsItemViewData? = null,
    enabled: Boolean,
    onUpdateAmount: (String) -> Unit,
    readOnly: Boolean = false,
    inputData: InputFieldViewData? = null,
    ageGateErrorInfo: String? = null
) {
    // A non-null ageGateErrorInfo takes precedence and is always shown with the Error icon,
    // whatever inputData holds.
    val alertMessage = when {
        ageGateErrorInfo != null -> TextFieldMessage(
            value = ageGateErrorInfo,
            icon = AlertIconType.Error
        )
        else -> {
            TextFieldMessage(
                inputData?.errorInfo,
                when (inputData?.icon) {
                    InputAlertIcon.RED_EXCLAMATION -> AlertIconType.Error
                    InputAlertIcon.GREEN_CHECK -> AlertIconType.Success
                    InputAlertIcon.NONE -> AlertIconType.Neutral
                    null -> AlertIconType.Neutral
                }
            )
        }
    }

    LimitFormScope(initialInput) {
        Column(modifier = Modifier.fillMaxWidth()) {
            LimitInput(
                type = type,
                modifier = modifier,
                enabled = enabled && !readOnly,
                message = alertMessage,
                onValueChange = { amount -> onUpdateAmount(amount) }
            )
            // The limit details view and the 8dp spacer above it appear only when data is given.
            if (data != null) {
                Spacer(8.dp)
                CommonLimitView(data = data)
            }
        }
    }
}
