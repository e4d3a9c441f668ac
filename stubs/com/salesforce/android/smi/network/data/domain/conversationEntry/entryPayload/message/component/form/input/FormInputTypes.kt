// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the inputs of
// a form message (text, date, select, option picker), each holding the value the user gives it, and its sections.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import android.util.Patterns
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface Input {
    val id: String

    /** The input's label. */
    val label: TitleItem
    val required: Boolean?
    val hintText: String?

    enum class InputType { SelectInput, DatePickerInput, TextInput, OptionPickerInput }

    /** Why an input's value is not accepted. */
    sealed interface ValidationError

    enum class InputValidationError : ValidationError { Required }

    class TextInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean? = false,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val contentType: TextContentType? = null,
        val keyboardType: TextKeyboardType? = null,
        val textInputType: TextInputType = TextInputType.Singleline,
        val maximumCharacterCount: Int? = null,
        val height: Int? = null,
        override val hintText: String? = null,
    ) : Input {
        var value: String? = null

        enum class TextInputType { Singleline, Multiline }

        enum class TextContentType {
            Username, Password, NewPassword, OneTimeCode, Name, JobTitle, OrganizationName, Nickname, GivenName, NamePrefix,
            MiddleName, FamilyName, NameSuffix, Location, FullStreetAddress, StreetAddressLine1, StreetAddressLine2,
            AddressCityAndState, Sublocality, AddressCity, AddressState, PostalCode, CountryName, EmailAddress, URL,
            CreditCardNumber, TelephoneNumber
        }

        enum class TextKeyboardType {
            Default, AsciiCapable, NumbersAndPunctuation, URL, NumberPad, PhonePad, NamePhonePad, EmailAddress, DecimalPad,
            Twitter, WebSearch
        }

        enum class TextInputValidationError : ValidationError { EmailAddress, URL, MaxCharacters }
    }

    /** A date (or date and time, when [isDateTimeValue]) written in [dateOrTimeFormat]. */
    class DatePickerInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean? = false,
        val dateOrTimeFormat: String,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
        val isDateTimeValue: Boolean = false,
        override val hintText: String? = null,
    ) : Input {
        var value: String? = null
    }

    /** A choice among [optionItems]: one, or several when [multipleSelection]. */
    class SelectInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean? = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
        val multipleSelection: Boolean = false,
        override val hintText: String? = null,
    ) : Input {
        var value: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList()

        enum class SelectInputValidationError : ValidationError { RequiredOneOrMore }
    }

    /** One choice among [optionItems], picked from a list. */
    class OptionPickerInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean? = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
        override val hintText: String? = null,
    ) : Input {
        var value: OptionItem.TypedOptionItem.TitleOptionItem? = null
    }
}

sealed interface InputSection {
    enum class SectionType { SingleInputSection }

    /** The section's inputs checked: the first error, or null. */
    fun validate(): Input.ValidationError?

    /**
     * A section holding one input; [nextSectionInputId] names the input of the section that follows it (else the
     * next one does), [submitForm] makes it the last.
     */
    data class SingleInputSection(
        val input: Input,
        val nextSectionInputId: String? = null,
        val submitForm: Boolean? = null,
    ) : InputSection {
        /** The input's value checked: the first error it has, or null. */
        override fun validate(): Input.ValidationError? = when (input) {
            is Input.TextInput -> {
                val value = input.value.orEmpty()
                when {
                    input.required == true && value.isBlank() -> Input.InputValidationError.Required
                    value.isEmpty() -> null
                    input.maximumCharacterCount?.let { value.length > it } == true -> Input.TextInput.TextInputValidationError.MaxCharacters
                    input.contentType == Input.TextInput.TextContentType.EmailAddress && !Patterns.EMAIL_ADDRESS.matcher(value).matches() ->
                        Input.TextInput.TextInputValidationError.EmailAddress
                    input.contentType == Input.TextInput.TextContentType.URL && !Patterns.WEB_URL.matcher(value).matches() ->
                        Input.TextInput.TextInputValidationError.URL
                    else -> null
                }
            }
            is Input.DatePickerInput -> Input.InputValidationError.Required.takeIf { input.required == true && input.value.isNullOrBlank() }
            is Input.SelectInput -> Input.SelectInput.SelectInputValidationError.RequiredOneOrMore.takeIf { input.required == true && input.value.isEmpty() }
            is Input.OptionPickerInput -> Input.InputValidationError.Required.takeIf { input.required == true && input.value == null }
        }
    }
}

interface InputValue {
    enum class InputValueType { SingleInputValue, SelectedOptionsInputValue }
}
