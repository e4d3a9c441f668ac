/*
 * Validates KYC form input through extension properties: names against a letter pattern, addresses
 * against letter-and-digit and PO box patterns plus the state table and ZIP length, SSN length,
 * and birth dates through shared date parsers. Each KycDomainData property delegates to a String,
 * KycAddressData or SSNData check, so one rule serves both the model and raw text.
 */
package com.welbezo.shared.kyc.model

import com.welbezo.shared.core.extensions.KYCDateResult
import com.welbezo.shared.core.extensions.getKycDate
import com.welbezo.shared.core.extensions.validateSegmentedDob
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.SSNData

val KycDomainData.isFirstNameValid: Boolean
    get() = firstName.isValidName()

val KycDomainData.isLastNameValid: Boolean
    get() = lastName.isValidName()

val KycAddressData.isEmpty: Boolean
    get() = line1.isBlank() && line2.isBlank() && city.isBlank() && state.isBlank() && zipCode.isBlank()

val KycDomainData.isAddressValid: Boolean
    get() = address.isValid

/**
 * Words of letters, including accented Latin ranges, joined by single spaces, hyphens or
 * apostrophes, with an optional final period: "Mary-Jane O'Neil." matches, "Jo  Ann" fails on the
 * double space.
 */
private val nameRegex = Regex("""^[a-zA-Z\u00C0-\u00D6\u00D8-\u00F6\u00F8-\u01FF]+(?:[ \-'][a-zA-Z\u00C0-\u00D6\u00D8-\u00F6\u00F8-\u01FF]+)*[.]?${'$'}""")

private val letterNumberRegex = Regex("""^(?=.*[a-zA-Z])(?=.*\d).+$""")

/**
 * Case-insensitive PO box forms such as "P.O. Box 12" or "Box #5", found anywhere in the text.
 */
val poBoxRegex =
    Regex(
        """\b((p([o0](st|stal))?|[o0](ffice)?|B([o0]?x)?|n([o0]|um(ber)?))[\s/.\-]*)+(?<!\b[a-z0])#?[0-9]+""",
        RegexOption.IGNORE_CASE,
    )

/**
 * Anchored to the whole string, so only text that begins with "#" is caught; "Apt #12" passes.
 */
val poBoxNumberRegex = Regex("""^\s*#\s*.*$""")

fun String.isValidName(): Boolean = nameRegex.matches(trim())

val String.isValidAddress1: Boolean
    get() = !isBlank() && letterNumberRegex.containsMatchIn(this) &&
        !poBoxRegex.containsMatchIn(this) && !poBoxNumberRegex.containsMatchIn(this)

/**
 * A blank second line passes, since only PO box forms are rejected.
 */
val String.isValidAddress2: Boolean get() = !poBoxRegex.containsMatchIn(this) && !poBoxNumberRegex.containsMatchIn(this)

val KycAddressData.isValid: Boolean
    get() = line1.isValidAddress1 && line2.isValidAddress2 && city.isNotBlank() && state.isValidState() &&
        zipCode.length == KYCValidationConstants.ZIP_VALID_LENGTH

val SSNData.isEmpty: Boolean get() = ssn.isBlank()

val SSNData.isValid: Boolean get() = ssn.isNotBlank() && ssn.length == KYCValidationConstants.SOCIAL_SECURITY_LENGTH && !ssn.contains(" ")

val KycDomainData.isSSNValid: Boolean get() = ssn.isValid

val KycDomainData.isNameValid: Boolean get() = isFirstNameValid && isLastNameValid

/**
 * Uppercasing first makes "ca" and "CA" equivalent.
 */
fun String.isValidState() = KYCValidationConstants.validStates.containsKey(uppercase())

val KycDomainData.birthdayValidState: KYCDateResult get() = dateOfBirth.birthdayValidState

val KycDomainData.isBirthdayFormattedCorrectly: Boolean get() = birthdayValidState != KYCDateResult.INVALID

val KycDomainData.isBirthdayValid: Boolean get() = birthdayValidState == KYCDateResult.VALID

/**
 * Slashes are removed first, so "01/31/1990" is parsed as "01311990".
 */
val String.birthdayValidState: KYCDateResult get() = replace("/", "").getKycDate()

/**
 * Any result other than INVALID counts as well formatted, even one that is not VALID.
 */
val String.isBirthdayFormattedCorrectly: Boolean get() = birthdayValidState != KYCDateResult.INVALID

val String.isBirthdayValid: Boolean get() = birthdayValidState == KYCDateResult.VALID

val String.isSegmentedBirthdayValid: Boolean get() = kycSegmentedDOBValidState == KYCDateResult.VALID

val String.kycSegmentedDOBValidState: KYCDateResult get() = validateSegmentedDob()
