// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): form input kinds the chat's Room DAOs store.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

interface Input {
    enum class InputType { SelectInput, DatePickerInput, TextInput, OptionPickerInput }

    interface TextInput : Input {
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
    }
}

interface InputSection {
    enum class SectionType { SingleInputSection }
}

interface InputValue {
    enum class InputValueType { SingleInputValue, SelectedOptionsInputValue }
}
