/*
 * Builds the composable body for one KYC input field from its view data and an autofill node. Each
 * call branches on the field id. The month field becomes a dropdown whose open flag lives in the
 * shared monthMenuExpanded state. Every other field goes to KycTextField, with an
 * InputFieldValueHandler that crops the text and updates the shared errorState. Focus, value and
 * menu changes are reported through the callbacks given at construction, keyed by the field id.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.sportsbook.android.kyc.utils.MaskVisualTransformation
import com.welbezo.sportsbook.android.theme.inputTextStyle
import com.welbezo.sportsbook.android.theme.placeholderColor
import com.welbezo.sportsbook.android.theme.primaryTextColor

/**
 * Renders the content of a single KYC input field row.
 *
 * The date of birth month field is shown as a month dropdown; every other field is
 * shown as a text field, with a mask visual transformation for phone numbers and
 * dates of birth.
 */
class InputFieldContent(
    private val inputField: InputFieldViewData,
    private val onFocusChanged: (String, Any?) -> Unit,
    private val focusManager: FocusManager,
    private val onValueChanged: (String, Any?) -> Unit,
    private val onDone: KeyboardActionScope.() -> Unit,
    private val onNext: KeyboardActionScope.() -> Unit,
    private val enabled: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val onClick: () -> Unit,
    private val monthMenuExpanded: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
) : @Composable (AutofillNode) -> Unit {
    @Composable
    override fun invoke(autofillNode: AutofillNode) {
        // Returning early keeps the month field away from the text field path, its mask and its
        // value handler.
        if (inputField.id == "dob_month") {
            DobMonthField()
            return
        }

        val id = inputField.id
        val value = inputField.value
        // The error text shown here is null unless allowShowError is true, but the unfiltered
        // errorInfo is also passed separately further down.
        val errorText = if (!inputField.allowShowError) null else inputField.errorInfo
        val icon: InputAlertIcon? = inputField.icon
        val keyboardActions = KeyboardActions(onDone = onDone, onNext = onNext)
        // Null placeholder text gives a null slot rather than an empty Text.
        val placeholder: (@Composable () -> Unit)? = inputField.placeholder?.let { placeholderText ->
            @Composable { Text(text = placeholderText) }
        }
        // Masks are picked by literal id. The phone mask pairs with InputFieldValueHandler, which
        // strips dashes, spaces and parentheses, so the stored value holds none of the mask's
        // punctuation.
        val visualTransformation =
            when (inputField.id) {
                "phone_number" -> MaskVisualTransformation("(###) ###-####")
                "dob" -> MaskVisualTransformation("##/##/####")
                else -> VisualTransformation.None
            }
        // The mask above matches a literal id, while this flag uses KYCFields.PHONE_NUMBER.id, so
        // the two ids must stay equal.
        val isPhone = inputField.id == KYCFields.PHONE_NUMBER.id

        // The arguments are positional, so any change to KycTextField's parameter order must be
        // mirrored here.
        KycTextField(
            Modifier.fillMaxWidth(),
            id,
            value,
            errorText,
            inputField.enabled,
            icon,
            0,
            InputFieldValueHandler(inputField, onValueChanged, errorState),
            enabled,
            { focused: Boolean ->
                onFocusChanged(inputField.id, focused)
                // Any focus change, gained or lost, clears errorState, and the value handler sets
                // it again on the next edit.
                errorState.value = false
            },
            false,
            1,
            null,
            placeholder,
            null,
            null,
            inputField.title,
            null,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            autofillNode,
            isPhone,
            onClick,
            focusManager,
            inputField.errorInfo,
            null,
        )
    }

    @Composable
    private fun DobMonthField() {
        // Taps open the menu only when the field is enabled.
        val modifier = Modifier.fillMaxWidth().clickable(enabled = inputField.enabled) {
            monthMenuExpanded.value = true
        }
        // Produces the twelve ids "01" to "12", zero-padded to two characters.
        val monthIds = (1..12).map { it.toString().padStart(2, '0') }
        val selectedMonth = inputField.value
        // An empty value is drawn in the placeholder color
        val textStyle = inputTextStyle.copy(
            color = if (inputField.value.isEmpty()) MaterialTheme.colors.placeholderColor
            else MaterialTheme.colors.primaryTextColor
        )
        // The error slot exists only when allowShowError holds and errorInfo has non-blank text;
        // orEmpty covers the nullable type.
        val errorContent: (@Composable () -> Unit)? =
            if (inputField.allowShowError && inputField.errorInfo.isNotNullOrBlank()) {
                { Text(text = inputField.errorInfo.orEmpty()) }
            } else null

        KycDobMonthMenu(
            modifier,
            monthMenuExpanded.value,
            selectedMonth,
            { expanded: Boolean ->
                onFocusChanged(inputField.id, expanded)
                // Only an enabled field can open the menu. An expand request on a disabled field
                // still reports focus but leaves the menu closed.
                monthMenuExpanded.value = inputField.enabled && expanded
            },
            {
                // Dismissing reports focus loss, clears focus and closes the menu without changing
                // the value.
                onFocusChanged(inputField.id, false)
                focusManager.clearFocus()
                monthMenuExpanded.value = false
            },
            { _: Int, month: String ->
                onValueChanged(inputField.id, month)
                // After the chosen month is stored, the same three steps as dismissal run, so a
                // selection also ends focus.
                onFocusChanged(inputField.id, false)
                focusManager.clearFocus()
                monthMenuExpanded.value = false
            },
            monthIds,
            inputField.title,
            textStyle,
            null,
            0.dp,
            null,
            Color.Transparent,
            Color.Transparent,
            inputField.enabled,
            errorContent,
        )
    }
}
