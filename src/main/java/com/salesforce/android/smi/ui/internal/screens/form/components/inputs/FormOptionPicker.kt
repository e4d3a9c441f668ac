/*
 * Draws a vertical list of outlined option buttons for a form input, highlights the chosen ones,
 * and reports taps through a callback without keeping any selection state of its own. The
 * single-selection overload wraps its nullable choice in a list and hands it to the list overload,
 * which does all the drawing. An option counts as selected when its optionId matches an id in the
 * selection list. A validation error is turned into text using the current context and shown under
 * the options. Border colours come from a private helper that reads the form branding.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

// Renders a single select form picker.
@Composable
internal fun FormOptionPicker(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItem: OptionItem.TypedOptionItem.TitleOptionItem?,
    validationError: Input.ValidationError?,
    icon: Painter = MaterialTheme.icons.check,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit
) {
    // listOfNotNull turns a null selection into an empty list, so no option is highlighted, and
    // turns a non-null selection into a one-element list.
    FormOptionPicker(
        optionItems = optionItems,
        selectedOptionItems = listOfNotNull(selectedOptionItem),
        validationError = validationError,
        icon = icon,
        onItemSelected = onItemSelected
    )
}

/**
 * The caller owns selectedOptionItems and must update it inside onItemSelected for the highlight
 * to change; tapping an option that is already selected still calls the callback.
 */
@Composable
internal fun FormOptionPicker(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    validationError: Input.ValidationError?,
    icon: Painter = MaterialTheme.icons.check,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit
) {
    // selectableGroup makes accessibility services treat the option buttons as a single group of
    // selectable items.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4)
    ) {
        // When optionItems is empty, no buttons are drawn, but the error text below can still
        // appear. Matching uses optionId alone: with a selection of [id "b"], only the option
        // whose id is "b" is highlighted, even if its other fields differ.
        optionItems.forEach { optionItem ->
            val isSelected = selectedOptionItems.any { it.optionId == optionItem.optionId }
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                OutlinedButton(
                    shape = RoundedCornerShape(SMIDimens.Radius.dp4),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SMIDimens.zero)
                        .semantics {
                            // This reports the selected state to accessibility services, because
                            // the border colour and the check icon are visual cues only.
                            selected = isSelected
                        },
                    border = BorderStroke(SMIDimens.Stroke.dp1, getSelectionColor(isSelected)),
                    onClick = { onItemSelected(optionItem) },
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = MaterialTheme.branding.form.formOptionButtonBackground
                    )
                ) {
                    Column(
                        modifier = Modifier
                            .padding(SMIDimens.Padding.dp16)
                    ) {
                        Text(
                            text = optionItem.titleItem.title,
                            color = MaterialTheme.branding.form.formOptionButtonText,
                            textAlign = TextAlign.Start
                        )
                    }
                    // The weighted spacer takes up the free space in the button content, so the
                    // title stays at the start and the icon column moves toward the end.
                    Spacer(modifier = Modifier.weight(1f))
                    // The top-end alignment keeps the check icon in the upper corner even when a
                    // long title wraps onto several lines.
                    Column(
                        modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // The column is also drawn for unselected options, but it stays empty, so
                        // only selected options show the icon.
                        if (isSelected) {
                            Icon(
                                painter = icon,
                                contentDescription = stringResource(id = R.string.smi_carousel_selected_icon_accessibility),
                                modifier = Modifier
                                    .width(SMIDimens.Icon.dp24)
                                    .height(SMIDimens.Icon.dp24),
                                tint = MaterialTheme.branding.form.formOptionButtonIcon.tintable(icon)
                            )
                        }
                    }
                }
            }
        }
        // No error text is shown when validationError is null or when mapToString returns null.
        validationError?.mapToString(LocalContext.current)?.let {
            Text(
                text = it,
                color = MaterialTheme.branding.form.formOptionTextError,
            )
        }
    }
}

/**
 * This helper must be composable because it reads MaterialTheme.branding, which is only available
 * during composition.
 */
@Composable
private fun getSelectionColor(
    selected: Boolean
): Color = when (selected) {
    true -> MaterialTheme.branding.form.formOptionButtonBorderSelected
    false -> MaterialTheme.branding.form.formOptionButtonBorder
}
