/*
 * Renders one page of a multi-section form inside a chat message. The section's inputs fill the
 * flexible top row, and a footer row holds a Back button, a progress bar and a Next or Submit
 * button. The container keeps the current validation error and passes it to FormMessageSection for
 * display. FormActionButton validates the section when clicked and reports the result back through
 * a callback. Navigation is handed to the caller through moveSection with a SectionDirection, so
 * the container tracks no position of its own beyond the given progress value.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun FormMessageSectionContainer(
    modifier: Modifier = Modifier,
    progress: Float,
    moveSection: (sectionDirection: SectionDirection) -> Unit,
    section: InputSection.SingleInputSection
) {
    // Keyed on section, so moving to another section resets the shown error to null instead of
    // carrying the previous page's error over.
    var validationError by remember(section) {
        mutableStateOf<Input.ValidationError?>(null)
    }
    // A null submitForm flag counts as false, so such a section shows Next rather than Submit.
    val submitSection = section.submitForm ?: false
    val padding = SMIDimens.Padding
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(padding.dp12)
            .background(
                MaterialTheme.branding.form.formBackground,
                RectangleShape
            ),
        verticalArrangement = Arrangement.spacedBy(padding.dp12),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A weight with fill set to true lets the inputs take all the height left after the footer
        // row.
        Row(modifier = Modifier.fillMaxWidth().weight(1f, true)) {
            FormMessageSection(section = section, validationError = validationError)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(padding.dp12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back navigates without validating, so the user can leave a section that still holds
            // invalid input.
            ActionButton(
                color = MaterialTheme.branding.form.formBackButton,
                text = stringResource(id = R.string.smi_form_message_footer_back),
                textColor = MaterialTheme.branding.form.formBackButtonText,
                onClick = { moveSection(SectionDirection.Back) }
            )
            // Weighted to span the space between the two buttons. The preview passes 0.5f, which
            // fills half the track.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, true),
                color = MaterialTheme.branding.form.formProgressBarForeground,
                trackColor = MaterialTheme.branding.form.formCellIconBackgroundDisabled,
            )
            // Storing the reported error in validationError recomposes the container, so
            // FormMessageSection shows the new error or clears the old one.
            FormActionButton(submitSection, section, moveSection) { validationError = it }
        }
    }
}

/**
 * Picks colours and label from submitSection, and checks the section before any forward move.
 */
@Composable
private fun FormActionButton(
    submitSection: Boolean,
    section: InputSection,
    moveSection: (sectionDirection: SectionDirection) -> Unit,
    onValidationError: (Input.ValidationError?) -> Unit
) {
    val submitButtonBackground = if (submitSection) MaterialTheme.branding.form.formSubmitButton else MaterialTheme.branding.form.formNextButton
    val submitButtonTextColor = if (submitSection) MaterialTheme.branding.form.formSubmitButtonText else MaterialTheme.branding.form.formNextButtonText
    val submitButtonText = if (submitSection) R.string.smi_form_message_footer_submit else R.string.smi_form_message_footer_next
    ActionButton(
        color = submitButtonBackground,
        text = stringResource(id = submitButtonText),
        textColor = submitButtonTextColor,
        onClick = {
            // Only move on once the section's input passes validation
            val validationError = section.validate()
            onValidationError(validationError)
            if (validationError == null) {
                // onValidationError has already run with null, so a previous error is cleared
                // before navigating. Sections flagged with submitForm send Submit, and all others
                // send Next.
                if (submitSection) {
                    moveSection(SectionDirection.Submit)
                } else if (!submitSection) {
                    moveSection(SectionDirection.Next)
                }
            }
        }
    )
}

/**
 * Takes the first section of the sample form entry, with casts that throw if the sample data has
 * another shape. It fills the section's text input with 100 numbered lines, so the preview shows a
 * tall input inside the weighted top row at half progress.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormMessageSectionContainerPreview() {
    val section = PreviewTestData.formEntry.messageContent.let {
        (it as FormFormat.InputsFormat).sections.first() as InputSection.SingleInputSection
    }
    (section.input as Input.TextInput).value =  List(100) { index -> index.toString()}.joinToString("\n")
    SMITheme {
        FormMessageSectionContainer(progress = 0.5f, moveSection = {}, section = section)
    }
}
