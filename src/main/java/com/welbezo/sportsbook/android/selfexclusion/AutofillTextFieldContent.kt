package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.C
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import okhttp3.internal.platform.d

/**
 * On Next, onNext runs before focus moves to the next field; Previous and Done run only onPrevious
 * and onDone. Words capitalization applies, with 4dp horizontal padding and no bottom padding.
 */
internal fun autofillTextFieldContent(
    onNext: () -> Unit,
    focusManager: FocusManager,
    onPrevious: () -> Unit,
    onDone: () -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    focusProperties: C,
    onFocusChanged: (FocusState) -> Unit,
    testTag: String,
): @Composable (AutofillNode) -> Unit = { autofillNode ->
    d.q(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = Modifier.padding(horizontal = 4.dp),
        placeholder = placeholder,
        focusProperties = focusProperties,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                onNext()
                focusManager.moveFocus(FocusDirection.Next)
            },
            onPrevious = { onPrevious() },
            onDone = { onDone() }
        ),
        autofillNode = autofillNode,
        onFocusChanged = onFocusChanged,
        testTag = testTag,
        bottomPadding = 0.dp,
    )
}
