// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): stored form inputs.
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

data class DatabaseFormInputs(val parentEntryId: String, val formTitle: String, val message: String)

data class DatabaseSingleInputSection(
    val parentEntryId: String,
    val nextSectionInputId: String?,
    val submitForm: Boolean?,
    val sectionType: InputSection.SectionType,
    val id: Long
)

data class DatabaseInputValue(
    val parentEntryId: String,
    val inputValueType: InputValue.InputValueType,
    val inputValueId: String,
    val inputValueLabel: String?,
    val valueType: Value.ValueType?,
    val value: String?,
    val id: Long
)

sealed class DatabaseInput {
    data class DatabaseDatePickerInput(
        val parentSectionId: Long,
        val id: String,
        val label: String,
        val hintText: String?,
        val required: Boolean?,
        val dateFormat: String?,
        val startDate: String?,
        val minimumDate: String?,
        val maximumDate: String?,
        val inputType: Input.InputType
    ) : DatabaseInput()

    data class DatabaseSelectInput(
        val parentSectionId: Long,
        val id: String,
        val label: String,
        val hintText: String?,
        val required: Boolean?,
        val multipleSelection: Boolean,
        val selectedOptionIndex: Int?,
        val inputType: Input.InputType
    ) : DatabaseInput()

    data class DatabaseTextInput(
        val parentSectionId: Long,
        val id: String,
        val label: String,
        val hintText: String?,
        val required: Boolean?,
        val textInputType: Input.TextInput.TextInputType?,
        val placeholder: String?,
        val prefixText: String?,
        val maximumCharacterCount: Int?,
        val textContentType: Input.TextInput.TextContentType?,
        val keyboardType: Input.TextInput.TextKeyboardType?,
        val inputType: Input.InputType
    ) : DatabaseInput()
}
