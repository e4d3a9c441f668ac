/*
 * Builds per-field validation rules for KYC input and decides whether the review and unified KYC
 * forms count as valid. The public getValidation hands its phone check to the internal overload,
 * which picks a predicate and an error message for each KYCFields value and returns them as a
 * ValidationData. The two isValid extensions do not rerun those predicates. They read the
 * errorInfo already stored on each field and combine it with the checked state of the terms.
 */
package com.welbezo.shared.kyc.utils

import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.extensions.KYCDateResult
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.kyc.model.KYCUnifiedViewData
import com.welbezo.shared.kyc.model.birthdayValidState
import com.welbezo.shared.kyc.model.kycSegmentedDOBValidState
import com.welbezo.shared.kyc.model.isBirthdayValid
import com.welbezo.shared.kyc.model.isSegmentedBirthdayValid
import com.welbezo.shared.kyc.model.isValidName
import com.welbezo.shared.kyc.model.isValidState
import com.welbezo.shared.phonenumber.domain.actions.PhoneNumberDomainActions

/**
 * Passes the phone check in as a function reference, so the internal overload can also be called
 * with a plain lambda instead of a PhoneNumberDomainActions.
 */
fun getValidation(
    kycField: KYCFields,
    text: String,
    phoneNumberDomainActions: PhoneNumberDomainActions
): ValidationData {
    return getValidation(kycField, text, phoneNumberDomainActions::isValidPhoneNumber)
}

/**
 * all returns true on an empty list, so a page with no fields and no terms counts as valid.
 */
fun KYCReviewPageViewData.isValid(): Boolean {
    val isInputFieldsValid = fields.all { it.errorInfo == null }
    val isTermsValid = terms.all { it.isChecked }
    return isInputFieldsValid && isTermsValid
}

/**
 * The predicate is applied later to whatever string the caller supplies, but the message is chosen
 * now from text. For DOB and DOB_MONTH, the message therefore reflects the text passed here, not
 * the text tested later.
 */
internal fun getValidation(
    kycField: KYCFields,
    text: String,
    isValidPhoneNumber: (phoneNumber: String) -> Boolean
): ValidationData {
    return when (kycField) {
        KYCFields.FIRST_NAME -> ValidationData(
            { it.isValidName() },
            "Minimum 1 character, letters, spaces, hyphens and apostrophes allowed"
        )

        KYCFields.LAST_NAME -> ValidationData(
            { it.isValidName() },
            "Minimum 1 character, letters, spaces, hyphens and apostrophes allowed"
        )

        KYCFields.PHONE_NUMBER -> ValidationData(
            { isValidPhoneNumber(it) },
            "Please enter a valid phone number"
        )

        KYCFields.ADDRESS_LINE_1, KYCFields.ADDRESS_LINE_1_SINGLE -> ValidationData(
            { it.isNotEmpty() },
            "Letters and hyphens allowed. No P.O. Boxes"
        )

        KYCFields.CITY -> ValidationData(
            { it.isNotEmpty() },
            "City must not be empty"
        )

        KYCFields.STATE -> ValidationData(
            { it.isValidState() },
            "Please enter a valid two letter state"
        )

        KYCFields.ZIP_CODE -> ValidationData(
            { it.length == 5 },
            "Zip code must be 5 digits"
        )

        KYCFields.SSN_LAST_FOUR -> ValidationData(
            { it.length == 4 },
            "Please enter the last 4 digits of your SSN"
        )

        // The empty, partial and VALID states map to an empty message, so a failing predicate then
        // carries no text for them.
        KYCFields.DOB -> ValidationData(
            { it.isBirthdayValid },
            when (text.birthdayValidState) {
                KYCDateResult.INVALID, KYCDateResult.OVER_MAX_AGE -> "Invalid Date"
                KYCDateResult.FUTURE -> "DOB can't be in the future"
                KYCDateResult.UNDER_21 -> "Under 21 years old"
                KYCDateResult.VALID,
                KYCDateResult.EMPTY_DAY,
                KYCDateResult.EMPTY_MONTH,
                KYCDateResult.EMPTY_YEAR,
                KYCDateResult.INVALID_DAY,
                KYCDateResult.INVALID_YEAR -> ""
            }
        )

        // Validation for the whole segmented date is attached to the month field, with a separate
        // message for each state; DOB_DAY and DOB_YEAR get ValidationData.None below.
        KYCFields.DOB_MONTH -> ValidationData(
            { it.isSegmentedBirthdayValid },
            when (text.kycSegmentedDOBValidState) {
                KYCDateResult.INVALID, KYCDateResult.OVER_MAX_AGE -> "Invalid Date"
                KYCDateResult.FUTURE -> "DOB can't be in the future"
                KYCDateResult.UNDER_21 -> "Under 21 years old"
                KYCDateResult.VALID -> ""
                KYCDateResult.EMPTY_DAY -> "Day cannot be empty"
                KYCDateResult.EMPTY_MONTH -> "Month cannot be empty"
                KYCDateResult.EMPTY_YEAR -> "Year cannot be empty"
                KYCDateResult.INVALID_DAY -> "Invalid Day"
                KYCDateResult.INVALID_YEAR -> "Invalid Year"
            }
        )

        // None accepts any input, so these fields never produce an error message.
        KYCFields.ADDRESS_LINE_2, KYCFields.SSN_DIGIT_1, KYCFields.SSN_DIGIT_2, KYCFields.SSN_DIGIT_3, KYCFields.SSN_DIGIT_4, KYCFields.CONFIRM_ID -> ValidationData.None
        KYCFields.DOB_DAY -> ValidationData.None
        KYCFields.DOB_YEAR -> ValidationData.None
    }
}

/**
 * Flattens every section's fields into one list so the address-id scan below can walk them in a
 * single pass.
 */
fun KYCUnifiedViewData.isValid(): Boolean {
    val allFields = mutableListOf<InputFieldViewData>()
    sections.forEach { allFields.addAll(it.fields) }
    val condition = allFields.isNotEmpty()
    if (condition) {
        // Any field carrying the single-line address id makes the form invalid
        allFields.forEach {
            if (it.id == KYCFields.ADDRESS_LINE_1_SINGLE.id) {
                return false
            }
        }
    }
    // A field is treated as valid when its stored errorInfo is null; this does not recheck the
    // field's current text.
    val isInputFieldsValid =
        sections.all { section -> section.fields.all { it.errorInfo == null } }
    // Every term except the "check all" box must be checked
    val isTermsValid =
        terms.filter { it.id != "check_all" }
            .all { it.isChecked }

    return isInputFieldsValid && isTermsValid
}
