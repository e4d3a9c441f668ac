/*
 * Turns KYC domain data into form view data. A flag-selected list of KYCFields is mapped field by
 * field: value() reads each string from KycDomainData, getValidation checks it, and title(),
 * type() and a max-length table finish each InputFieldViewData. createUnifiedInputs groups the
 * same fields into titled sections. The helpers around it set the Confirm button state, toggle
 * terms checkboxes together with their "check_all" item, and run a delayed address autocomplete
 * lookup.
 */
package com.welbezo.shared.kyc.utils

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.featureconfig.domain.model.KYCPageTitleDomainConfig
import com.welbezo.shared.googleplaces.domain.actions.GooglePlacesDomainActions
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.Section
import com.welbezo.shared.kyc.domain.model.first
import com.welbezo.shared.kyc.domain.model.fourth
import com.welbezo.shared.kyc.domain.model.second
import com.welbezo.shared.kyc.domain.model.third
import com.welbezo.shared.kyc.model.AddressSearchResult
import com.welbezo.shared.kyc.model.KYCSectionLayoutDirection
import com.welbezo.shared.kyc.model.KYCSectionViewData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import com.welbezo.shared.phonenumber.domain.actions.PhoneNumberDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Picks the review field list by address layout, then delegates; isUnified keeps its default of
 * false, so every title is the fixed non-config text.
 */
fun createReviewInputs(
    showExpandedAddress: Boolean,
    data: KycDomainData,
    phoneNumberDomainActions: PhoneNumberDomainActions,
    unifiedPageConfig: KYCPageTitleDomainConfig
) = createReviewInputs(
    fields = if (showExpandedAddress) KYCFields.REVIEW_FIELDS else KYCFields.REVIEW_FIELDS_COMPACT_ADDRESS,
    data = data,
    phoneNumberDomainActions = phoneNumberDomainActions,
    unifiedPageConfig = unifiedPageConfig
)

/**
 * Produces one InputFieldViewData per field, in the order of the given list; isUnified only
 * changes how titles are chosen.
 */
fun createReviewInputs(
    fields: List<KYCFields>,
    isUnified: Boolean = false,
    data: KycDomainData,
    phoneNumberDomainActions: PhoneNumberDomainActions,
    unifiedPageConfig: KYCPageTitleDomainConfig
) = fields.map {
    val value = it.value(data)

    // The month field validates the full date built from the month, day and year fields.
    val validationInfo = if (it.id == KYCFields.DOB_MONTH.id) {
        // Day and year are looked up in this same fields list, not in the full set, so a list
        // without them yields empty parts, e.g. month "04" with year "1990" and no day gives
        // "04//1990".
        val day = fields.find { field -> field.id == KYCFields.DOB_DAY.id }?.value(data) ?: ""
        val year = fields.find { field -> field.id == KYCFields.DOB_YEAR.id }?.value(data) ?: ""

        // For example, month "04", day "15" and year "1990" give "04/15/1990", which is validated
        // as the month field's result while the field still displays just "04".
        val dobFull = "$value/$day/$year"
        getValidation(it, dobFull, phoneNumberDomainActions).let { validation ->
            Pair(validation, validation.validationCondition(dobFull))
        }
    } else {
        // Every other field, including DOB_DAY and DOB_YEAR, is validated against its own value
        // alone.
        getValidation(it, value, phoneNumberDomainActions).let { validation ->
            Pair(validation, validation.validationCondition(value))
        }
    }

    // The Pair carries the validation object for its error message and the boolean result of its
    // condition.
    val validation = validationInfo.first
    val isValidated = validationInfo.second

    // allowShowError is always true here; the validation result shows through errorInfo and icon.
    InputFieldViewData(
        id = it.id,
        title = it.title(isUnified, unifiedPageConfig),
        type = it.type() ?: InputFieldType.ALPHANUMERIC,
        value = value,
        errorInfo = if (isValidated) null else validation.errorMessage,
        allowShowError = true,
        icon = if (isValidated) InputAlertIcon.NONE else InputAlertIcon.RED_EXCLAMATION,
        maxLength = when (it.id) {
            // Fields not listed get Int.MAX_VALUE, leaving their length uncapped; the four split
            // SSN digits take one character each, matching SSN_LAST_FOUR's four.
            KYCFields.DOB.id -> 8
            KYCFields.PHONE_NUMBER.id -> 10
            KYCFields.STATE.id -> 2
            KYCFields.ZIP_CODE.id -> 5
            KYCFields.SSN_LAST_FOUR.id -> 4
            KYCFields.SSN_DIGIT_1.id -> 1
            KYCFields.SSN_DIGIT_2.id -> 1
            KYCFields.SSN_DIGIT_3.id -> 1
            KYCFields.SSN_DIGIT_4.id -> 1
            KYCFields.DOB_MONTH.id -> 2
            KYCFields.DOB_DAY.id -> 2
            KYCFields.DOB_YEAR.id -> 4
            else -> Int.MAX_VALUE
        },
    )
}

/**
 * Loading wins over validity, so a valid form still shows the loading button while a request runs;
 * all three states share CONFIRM_ID's id.
 */
fun confirmButtonViewState(
    isValid: Boolean,
    loading: Boolean,
    unifiedPageConfig: KYCPageTitleDomainConfig
): ButtonViewData = if (loading) {
    ButtonTemplates(KYCFields.CONFIRM_ID.id).loading()
} else {
    if (isValid) {
        ButtonTemplates(KYCFields.CONFIRM_ID.id).active("Confirm")
    } else {
        ButtonTemplates(KYCFields.CONFIRM_ID.id).inactive("Confirm")
    }
}

fun createUnifiedInputs(
    showExpandedAddress: Boolean,
    data: KycDomainData,
    phoneNumberDomainActions: PhoneNumberDomainActions,
    unifiedPageConfig: KYCPageTitleDomainConfig,
    dobSplitFieldsEnabled: Boolean
) = (
    when {
        // The two flags give four combinations; the order matters only for the first branch, which
        // needs both flags true.
        showExpandedAddress && dobSplitFieldsEnabled -> KYCFields.UNIFIED_FIELDS_SPLIT_DOB
        showExpandedAddress -> KYCFields.UNIFIED_FIELDS_COMBINED_DOB
        dobSplitFieldsEnabled -> KYCFields.UNIFIED_FIELDS_COMPACT_ADDRESS_SPLIT_DOB
        else -> KYCFields.UNIFIED_FIELDS_COMPACT_ADDRESS_COMBINED_DOB
    }
    ).groupBy {
    // groupBy keeps sections in the order their first field appears, and fields within a section
    // keep their list order.
    it.section
}.map {
    val section = it.key
    val fields = it.value

    // Fields are built with isUnified = true so titles come from config previews; the DOB section
    // is laid out horizontally so its fields sit in one row.
    KYCSectionViewData(
        title = TextItemViewData(
            text = when (section) {
                // Each header is read from the page config, with section.title passed to
                // ifNullOrBlankThen as its fallback; Section.NONE always gets an empty title.
                Section.LEGAL_NAME -> unifiedPageConfig.legalNameTextHeader.ifNullOrBlankThen(section.title)
                Section.DOB -> unifiedPageConfig.dobTextHeader.ifNullOrBlankThen(section.title)
                Section.SSN -> unifiedPageConfig.ssn4TextHeader.ifNullOrBlankThen(section.title)
                Section.PHONE_NUMBER -> unifiedPageConfig.phoneTextHeader.ifNullOrBlankThen(section.title)
                Section.ADDRESS -> unifiedPageConfig.addressTextHeader.ifNullOrBlankThen(section.title)
                Section.NONE -> ""
            },
            typography = Typography.P2_SemiBold,
            lineLimit = 1
        ),
        fields = createReviewInputs(
            fields,
            true,
            data,
            phoneNumberDomainActions,
            unifiedPageConfig
        ),
        layoutDirection = if (section == Section.DOB) KYCSectionLayoutDirection.HORIZONTAL else KYCSectionLayoutDirection.VERTICAL
    )
}

/**
 * Toggling "check_all" flips its own state and copies it to every item; if no "check_all" item
 * exists, find yields null, which is not true, so all items become checked.
 */
fun List<TermsAndConditionsViewData>.handleTermsItemChecked(checkedId: String): List<TermsAndConditionsViewData> {
    if (checkedId == "check_all") {
        val allChecked = this.find { it.id == "check_all" }?.isChecked != true
        return map {
            it.copy(isChecked = allChecked)
        }
    } else {
        // Only the item whose id matches is flipped; an unknown id leaves every item unchanged
        // before "check_all" is recomputed.
        val updatedTerms = this.map {
            if (it.id == checkedId) {
                it.copy(isChecked = !it.isChecked)
            } else {
                it
            }
        }

        // "check_all" becomes true only when every other item is checked, e.g. checking the third
        // of three terms when two were already checked sets it true; with no other items, all() on
        // an empty list is true.
        return updatedTerms.map {
            if (it.id == "check_all") {
                it.copy(isChecked = updatedTerms.filter { it.id != "check_all" }.all { term -> term.isChecked })
            } else {
                it
            }
        }
    }
}

/**
 * Returns the launched Job; cancelling it during the 500 ms delay means no lookup is made, so a
 * new keystroke can replace a pending search.
 */
fun launchAddressAutocompleteJob(
    scope: CoroutineScope,
    input: String,
    actions: GooglePlacesDomainActions,
    callback: (List<AddressSearchResult>) -> Unit
) = scope.launch {
    delay(500L)
    // Each place result keeps only its id and description; the callback runs in the scope's
    // coroutine context.
    callback(actions.getResultsForTerm(input).map { AddressSearchResult(it.id, it.description) })
}

/**
 * With isUnified set, the listed fields use config preview text with a fixed fallback. Address
 * parts other than the single line ignore the config, and SSN_LAST_FOUR only switches between two
 * fixed strings. The split DOB fields read the config whatever isUnified is.
 */
fun KYCFields.title(isUnified: Boolean = false, unifiedPageConfig: KYCPageTitleDomainConfig): String {
    return when (this) {
        KYCFields.FIRST_NAME -> if (isUnified) unifiedPageConfig.firstNameTextPreview.ifNullOrBlankThen("First Name") else "First Name"
        KYCFields.LAST_NAME -> if (isUnified) unifiedPageConfig.lastNameTextPreview.ifNullOrBlankThen("Last Name") else "Last Name"
        KYCFields.DOB -> if (isUnified) unifiedPageConfig.dobTextPreview.ifNullOrBlankThen("Date of Birth (MM/DD/YYYY)") else "Date of Birth"
        KYCFields.PHONE_NUMBER -> if (isUnified) unifiedPageConfig.phoneTextPreview.ifNullOrBlankThen("Phone Number") else "Phone Number"
        KYCFields.ADDRESS_LINE_1_SINGLE -> if (isUnified) unifiedPageConfig.addressTextPreview.ifNullOrBlankThen("Address") else "Address"
        KYCFields.ADDRESS_LINE_1 -> "Address 1"
        KYCFields.ADDRESS_LINE_2 -> "Apt / Unit # (optional)"
        KYCFields.CITY -> "City"
        KYCFields.STATE -> "State"
        KYCFields.ZIP_CODE -> "Zip Code"
        KYCFields.SSN_LAST_FOUR -> if (isUnified) "Last 4 of SSN" else "SSN"
        KYCFields.SSN_DIGIT_1 -> ""
        KYCFields.SSN_DIGIT_2 -> ""
        KYCFields.SSN_DIGIT_3 -> ""
        KYCFields.SSN_DIGIT_4 -> ""
        KYCFields.CONFIRM_ID -> ""
        KYCFields.DOB_MONTH -> unifiedPageConfig.dobMonthTextPreview.ifNullOrBlankThen("MM")
        KYCFields.DOB_DAY -> unifiedPageConfig.dobDayTextPreview.ifNullOrBlankThen("DD")
        KYCFields.DOB_YEAR -> unifiedPageConfig.dobYearTextPreview.ifNullOrBlankThen("YYYY")
    }
}

/**
 * CONFIRM_ID is the only field with a null type; createReviewInputs replaces null with
 * ALPHANUMERIC.
 */
fun KYCFields.type(): InputFieldType? {
    return when (this) {
        KYCFields.FIRST_NAME -> InputFieldType.ALPHANUMERIC
        KYCFields.LAST_NAME -> InputFieldType.ALPHANUMERIC
        KYCFields.DOB -> InputFieldType.NUMERIC
        KYCFields.PHONE_NUMBER -> InputFieldType.NUMERIC
        KYCFields.ADDRESS_LINE_1_SINGLE -> InputFieldType.ALPHANUMERIC
        KYCFields.ADDRESS_LINE_1 -> InputFieldType.ALPHANUMERIC
        KYCFields.ADDRESS_LINE_2 -> InputFieldType.ALPHANUMERIC
        KYCFields.CITY -> InputFieldType.ALPHANUMERIC
        KYCFields.STATE -> InputFieldType.ALPHANUMERIC
        KYCFields.ZIP_CODE -> InputFieldType.NUMERIC
        KYCFields.SSN_LAST_FOUR -> InputFieldType.NUMERIC
        KYCFields.SSN_DIGIT_1 -> InputFieldType.NUMERIC
        KYCFields.SSN_DIGIT_2 -> InputFieldType.NUMERIC
        KYCFields.SSN_DIGIT_3 -> InputFieldType.NUMERIC
        KYCFields.SSN_DIGIT_4 -> InputFieldType.NUMERIC
        KYCFields.CONFIRM_ID -> null
        KYCFields.DOB_MONTH -> InputFieldType.NUMERIC
        KYCFields.DOB_DAY -> InputFieldType.NUMERIC
        KYCFields.DOB_YEAR -> InputFieldType.NUMERIC
    }
}

/**
 * Both address line-1 variants read the same line1 value, so switching between compact and
 * expanded layouts keeps what was typed. The when is exhaustive over KYCFields, so a new constant
 * must also be added to title() and type().
 */
fun KYCFields.value(data: KycDomainData): String {
    return when (this) {
        KYCFields.FIRST_NAME -> data.firstName
        KYCFields.LAST_NAME -> data.lastName
        KYCFields.DOB -> data.dateOfBirth
        KYCFields.PHONE_NUMBER -> data.phoneNumber
        KYCFields.ADDRESS_LINE_1_SINGLE -> data.address.line1
        KYCFields.ADDRESS_LINE_1 -> data.address.line1
        KYCFields.ADDRESS_LINE_2 -> data.address.line2
        KYCFields.CITY -> data.address.city
        KYCFields.STATE -> data.address.state
        KYCFields.ZIP_CODE -> data.address.zipCode
        KYCFields.SSN_LAST_FOUR -> data.ssn.ssn
        // Each split SSN digit comes from its own positional extension on the ssn object.
        KYCFields.SSN_DIGIT_1 -> data.ssn.first()
        KYCFields.SSN_DIGIT_2 -> data.ssn.second()
        KYCFields.SSN_DIGIT_3 -> data.ssn.third()
        KYCFields.SSN_DIGIT_4 -> data.ssn.fourth()
        // CONFIRM_ID is a button, not an input, so it has no data behind it.
        KYCFields.CONFIRM_ID -> ""
        KYCFields.DOB_MONTH -> data.dobMonth
        KYCFields.DOB_DAY -> data.dobDay
        KYCFields.DOB_YEAR -> data.dobYear
    }
}
