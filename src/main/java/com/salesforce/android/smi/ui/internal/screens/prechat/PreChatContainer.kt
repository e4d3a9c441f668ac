/*
 * Renders the pre-chat form inside a padded column and picks one of two layouts from the visible
 * fields. When the only visible field is a terms-and-conditions item, a fixed column places it
 * below the title, pushed down by a weighted spacer. Otherwise a lazy list shows the title, then
 * each field, then the terms item last. Each field goes to a selection, text or checkbox widget
 * based on its type, and every widget gets a read-only or receipt flag when the view mode is
 * SubmissionReceipt.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.screens.prechat.components.PreChatTitle
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatCheckboxField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatSelectionField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatTextField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.TermsAndConditionsField
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToKeyboardType
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * Test tag set on the spacer in the terms-only layout, so UI tests can find that layout.
 */
const val TERMS_ONLY_SPACER = "TERMS_ONLY_SPACER"

/**
 * Container holding all the pre-chat rendering elements on screen.
 *
 * @param visibleFields list of pre-chat fields available to the user.
 * @param displayValidationErrors flag to turn on/off validation errors.
 * @param viewMode mode to display the view in.
 * @param openUrl callback when a link is opened.
 */
@Composable
internal fun PreChatFormContainer(
    modifier: Modifier = Modifier,
    visibleFields: List<FormField>,
    displayValidationErrors: Boolean,
    viewMode: PreChatViewMode,
    openUrl: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(SMIDimens.Padding.dp16),
    ) {
        // Takes the first TermsAndConditions among the visible fields, or null when there is none,
        // in which case the lazy layout adds no terms item.
        val termsAndConditions = visibleFields.filterIsInstance<TermsAndConditions>().firstOrNull()
        // The static layout is used only when the terms item is the single visible field: [terms]
        // has size 1 with non-null terms, while [name, terms] has size 2 and goes to the lazy
        // list.
        if (visibleFields.size == 1 && termsAndConditions != null) {
            StaticColumnLayout(viewMode, termsAndConditions, displayValidationErrors, openUrl)
        } else {
            LazyColumnLayout(
                mode = viewMode,
                conditions = termsAndConditions,
                displayValidationErrors = displayValidationErrors,
                openUrl = openUrl,
                visibleFields = visibleFields,
            )
        }
    }
}

/**
 * Scrolling list showing the title, each visible field in order, and the terms item as the final
 * entry when one is passed in.
 */
@Composable
private fun LazyColumnLayout(
    mode: PreChatViewMode,
    conditions: TermsAndConditions?,
    displayValidationErrors: Boolean,
    openUrl: (String) -> Unit,
    visibleFields: List<FormField>,
) {
    // Read during composition because the keyboard-action lambdas run later, outside composition,
    // where a CompositionLocal cannot be read.
    val localFocusManager = LocalFocusManager.current
    LazyColumn(
        Modifier
            .fillMaxSize()
            .padding(SMIDimens.Padding.dp4),
    ) {
        item {
            PreChatTitle(viewMode = mode)
        }
        // For three visible fields, indices 0 and 1 get Next, which moves focus down to the
        // following field, and index 2 gets Done, which clears focus.
        itemsIndexed(visibleFields) { index, field ->
            val imeAction = if (index == visibleFields.lastIndex) {
                ImeAction.Done
            } else {
                ImeAction.Next
            }
            val keyboardActions = KeyboardActions(
                onDone = {
                    localFocusManager.clearFocus()
                }, onNext = {
                    localFocusManager.moveFocus(FocusDirection.Down)
                },
            )
            PreChatFieldItem(
                mode = mode,
                displayValidationErrors = displayValidationErrors,
                field = field,
                imeAction = imeAction,
                keyboardActions = keyboardActions,
            )
        }

        // The terms item is added from the separate argument, not from its position in
        // visibleFields, so it always comes after the fields.
        if (conditions != null) {
            item {
                TermsAndConditionsField(
                    termsAndConditions = conditions,
                    readOnly = mode == PreChatViewMode.SubmissionReceipt,
                    displayValidationErrors = displayValidationErrors,
                    openUrl = openUrl,
                )
            }
        }
    }
}

/**
 * Chooses the widget from the field's runtime type. ChoiceListField is tested first, so it reaches
 * the selection widget before the PreChatField branch. Any other type renders nothing.
 */
@Composable
private fun PreChatFieldItem(
    mode: PreChatViewMode,
    displayValidationErrors: Boolean,
    field: FormField,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
) {
    if (field is ChoiceListField) {
        // Autocorrect is turned off and the IME action travels in KeyboardOptions, but no
        // keyboardActions are passed, so the focus-moving lambdas built by the caller are not used
        // here.
        PreChatSelectionField(
            choiceListField = field,
            isSubmissionReceipt = mode == PreChatViewMode.SubmissionReceipt,
            displayValidationError = displayValidationErrors,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = field.mapToKeyboardType(),
                autoCorrectEnabled = false,
                imeAction = imeAction,
            ),
        )
    } else if (field is PreChatField) {
        // A plain PreChatField whose type is ChoiceList, but which is not a ChoiceListField, falls
        // back to the free-text widget. Types not listed here draw nothing.
        when (field.type) {
            PreChatFieldType.Email,
            PreChatFieldType.Text,
            PreChatFieldType.Number,
            PreChatFieldType.Phone,
            PreChatFieldType.ChoiceList,
            -> PreChatTextField(
                preChatField = field,
                readOnly = mode == PreChatViewMode.SubmissionReceipt,
                displayValidationErrors = displayValidationErrors,
                keyboardActions = keyboardActions,
                imeOptions = ImeOptions(
                    keyboardType = field.mapToKeyboardType(),
                    autoCorrect = true,
                    imeAction = imeAction,
                ),
            )
            PreChatFieldType.Checkbox -> PreChatCheckboxField(
                preChatField = field,
                isSubmissionReceipt = mode == PreChatViewMode.SubmissionReceipt,
                displayValidationError = displayValidationErrors,
            )
            else -> Unit
        }
    }
}

/**
 * Non-scrolling layout for a form that holds only the terms item, with the title at the top and
 * the terms widget at the bottom.
 */
@Composable
private fun StaticColumnLayout(
    mode: PreChatViewMode,
    conditions: TermsAndConditions,
    displayValidationErrors: Boolean,
    openUrl: (String) -> Unit,
) {
    Column {
        PreChatTitle(
            viewMode = mode,
        )
        // The weight comes from ColumnScope, and fill = true makes the spacer take all the height
        // left over, which pushes the terms widget to the bottom of the column.
        Spacer(modifier = Modifier
            .testTag(TERMS_ONLY_SPACER)
            .weight(1f, fill = true)
        )
        TermsAndConditionsField(
            modifier = Modifier,
            termsAndConditions = conditions,
            readOnly = mode == PreChatViewMode.SubmissionReceipt,
            displayValidationErrors = displayValidationErrors,
            openUrl = openUrl,
        )
    }
}
