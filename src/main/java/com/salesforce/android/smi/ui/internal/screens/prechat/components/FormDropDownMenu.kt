/*
 * Renders a read-only Material 3 exposed dropdown for a pre-chat choice-list field, plus a themed
 * preview. FormDropdownMenu keeps two pieces of state: an open/closed flag and a saveable selected
 * index that selectedIndex seeds when it is first created. Clicking a menu entry updates that
 * index, passes the index and value to onItemSelected, and closes the menu. The text field shows
 * the selected entry's label, turns on error styling from validationError, and takes its colors
 * from the pre-chat branding theme.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatValidationError
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Test tag placed on the dropdown box so UI tests can find the component.
 */
internal const val FORM_DROP_DOWN_MENU = "FORM_DROP_DOWN_MENU"

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun FormDropDownMenu() {
    SMITheme {
        // The preview starts at -1, meaning no selection; the field then shows an empty string
        // because getOrNull finds no entry at that index.
        var selectedItemIndex by remember { mutableIntStateOf(-1) }
        FormDropdownMenu(
            modifier = Modifier.fillMaxWidth(),
            label = "Test",
            items = PreviewTestData.choiceListField.choiceList.choiceListValues,
            selectedIndex = selectedItemIndex,
            imeOptions = ImeOptions(),
            onItemSelected = { index, _ -> selectedItemIndex = index },
            displayValidationErrors = true,
        )
    }
}

/**
 * The caller holds the list and gets selections through onItemSelected, while the shown selection
 * comes from this composable's own saved index.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormDropdownMenu(
    modifier: Modifier = Modifier,
    isEditable: Boolean = true,
    label: String,
    items: List<ChoiceListValue>,
    validationError: PreChatErrorType? = PreChatErrorType.None,
    displayValidationErrors: Boolean,
    selectedIndex: Int,
    imeOptions: ImeOptions,
    onItemSelected: (index: Int, option: ChoiceListValue) -> Unit
) {
    // The menu starts closed on every new composition; unlike the selection, it is not kept across
    // configuration changes.
    var expanded by remember { mutableStateOf(false) }
    // selectedIndex is read only when this saveable state is created, so the index survives
    // recreation, and later clicks change only this copy and the callback.
    var selectedItem by rememberSaveable { mutableIntStateOf(selectedIndex) }
    // Pre-chat branding colors used by the text field: text, container, cursor, indicator and
    // label colors, each with separate focused, unfocused, disabled and error values.
    val preChatThemeState = MaterialTheme.branding.preChat

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Each expand request flips the flag, so tapping the anchor toggles the menu open and
        // closed.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.height(IntrinsicSize.Min).testTag(FORM_DROP_DOWN_MENU)
        ) {
            // An index outside the list gives an empty label. For example, -1 with three items
            // gives "", and 1 gives the second item's label.
            val selectedLabel = items.getOrNull(selectedItem)?.label ?: ""
            Column {
                // readOnly with an empty onValueChange means the text changes only through item
                // clicks. isError compares against None, so any other value, null included, turns
                // on the error colors.
                TextField(
                    value = selectedLabel,
                    onValueChange = {},
                    modifier = modifier
                        .menuAnchor()
                        .fillMaxWidth(),
                    enabled = isEditable,
                    readOnly = true,
                    label = { Text(label) },
                    trailingIcon = {
                        if (isEditable) {
                            // The expand arrow is hidden when the field is not editable, matching
                            // the menu that cannot open then.
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                        }
                    },
                    supportingText = {
                        validationError?.mapToString()?.let {
                            // Shown only when validationError is non-null and mapToString returns
                            // text; displayValidationErrors is passed on to
                            // PreChatValidationError.
                            PreChatValidationError(
                                displayValidationErrors = displayValidationErrors,
                                text = it,
                            )
                        }
                    },
                    isError = validationError != PreChatErrorType.None,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = imeOptions.keyboardType,
                        imeAction = imeOptions.imeAction,
                    ),
                    colors = ExposedDropdownMenuDefaults.textFieldColors(
                        focusedTextColor = preChatThemeState.prechatText,
                        unfocusedTextColor = preChatThemeState.prechatText,
                        disabledTextColor = preChatThemeState.prechatText,
                        focusedContainerColor = preChatThemeState.prechatInputBackground,
                        unfocusedContainerColor = preChatThemeState.prechatInputBackground,
                        disabledContainerColor = preChatThemeState.prechatInputBackground,
                        cursorColor = preChatThemeState.prechatTextActive,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = preChatThemeState.prechatBorder,
                        errorIndicatorColor = preChatThemeState.prechatError,
                        focusedLabelColor = preChatThemeState.prechatTextActive,
                        unfocusedLabelColor = preChatThemeState.prechatText,
                        disabledLabelColor = preChatThemeState.prechatText,
                        errorLabelColor = preChatThemeState.prechatError,
                    ),
                )
                // Requiring isEditable keeps the menu closed on a disabled field even if the
                // expanded flag was set.
                ExposedDropdownMenu(
                    expanded = isEditable && expanded,
                    onDismissRequest = { expanded = false },
                    modifier = modifier.fillMaxWidth(),
                ) {
                    // indexOf returns the first equal entry, so with duplicate values the earliest
                    // index is reported. For example, clicking the second of two equal items at
                    // indexes 0 and 1 reports 0. The menu closes only after onItemSelected
                    // returns.
                    items.forEach { item ->
                        DropdownMenuItem(
                            text = { Text(text = item.label) },
                            onClick = {
                                selectedItem = items.indexOf(item)
                                onItemSelected(items.indexOf(item), item)
                                expanded = false
                            },
                        )
                    }
                }
            }
        }
    }
}
