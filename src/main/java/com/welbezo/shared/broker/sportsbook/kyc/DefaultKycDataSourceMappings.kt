/*
 * Converts between the domain KYC model and the ATS API models, and holds no state, so its methods
 * can be called in any order. toUpdateRegister builds a registration update request from
 * KycDomainData and device identifiers, reformatting the birth date and filling fixed country,
 * currency and terms values. toKycResult reduces an UpdateRegisterResponse, whether it came as
 * success or error data, to one KycResult by ranking the response codes it matches. The other two
 * methods map document-verification parameters and responsible-gaming notice flags.
 */
package com.welbezo.shared.broker.sportsbook.kyc

import com.welbezo.shared.api.ats.model.account.TermsAndConditionsResponse
import com.welbezo.shared.api.ats.model.kyc.DocVApiParamsResponse
import com.welbezo.shared.api.ats.model.kyc.UpdateRegisterResponse
import com.welbezo.shared.api.ats.model.registration.Address
import com.welbezo.shared.api.ats.model.registration.ContactDetails
import com.welbezo.shared.api.ats.model.registration.Detail
import com.welbezo.shared.api.ats.model.registration.ExtraDetails
import com.welbezo.shared.api.ats.model.registration.KycInfo
import com.welbezo.shared.api.ats.model.registration.KycUpdateRegisterRequest
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.extensions.maskEmail
import com.welbezo.shared.kyc.domain.data.source.KycResult
import com.welbezo.shared.kyc.domain.model.DocVDomainData
import com.welbezo.shared.kyc.domain.model.DocVProvider
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.responsiblegaming.domain.model.ResponsibleGamingNotice

class DefaultKycDataSourceMappings {

    internal fun toUpdateRegister(
        data: KycDomainData,
        deviceContext: String,
        deviceId: String
    ): KycUpdateRegisterRequest {
        // The country is always DEFAULT_COUNTRY, whatever the domain address holds.
        val address = Address(
            city = data.address.city,
            countryCode2 = DEFAULT_COUNTRY,
            line1 = data.address.line1,
            line2 = data.address.line2,
            postcode = data.address.zipCode,
            state = data.address.state
        )
        val registrationDetails = ContactDetails(
            address = address,
            email1 = "",
            phone1 = data.phoneNumber
        )
        // dob goes through formatDob, so it becomes an empty string when the input is too short to
        // slice.
        val kycInfo = KycInfo(
            dob = formatDob(data.dateOfBirth),
            firstName = data.firstName,
            ssnLast4Digits = data.ssn.ssn,
            surname = data.lastName,
            idExternalReference = data.idExternalReference,
            idCountry = data.idCountry,
            idExpiryDate = data.idExpiryDate,
            idIssueDate = data.idIssueDate,
            idType = data.idType
        )

        // Acceptance of the terms is always sent as true in the extra details.
        val acceptedTerms = Detail(name = "acceptedTC", value = true)
        val extraDetails = ExtraDetails(details = listOf(acceptedTerms))
        // deviceId is sent as deviceSessionExternalReference, and the currency is always
        // DEFAULT_CURRENCY.
        return KycUpdateRegisterRequest(
            contactDetails = registrationDetails,
            currency = DEFAULT_CURRENCY,
            emailAsUsername = false,
            includeExtraValidation = true,
            kycInfo = kycInfo,
            deviceSessionExternalReference = deviceId,
            extraDetails = extraDetails,
            deviceContext = deviceContext
        )
    }

    // Format date of birth into "yyyy-MM-dd" format
    private fun formatDob(dateOfBirth: String): String {
        // The input is read as MMddyyyy: "07041990" gives "1990" + "07" + "04", so "1990-07-04".
        // take and takeLast do not throw, but substring(2..3) throws on input shorter than four
        // characters, and runCatching then returns "".
        return runCatching {
            "${dateOfBirth.takeLast(4)}-${dateOfBirth.take(2)}-${dateOfBirth.substring(2..3)}"
        }.getOrDefault("")
    }

    @Suppress("CyclomaticComplexMethod")
    internal fun toKycResult(result: DataResult<UpdateRegisterResponse, UpdateRegisterResponse>): KycResult {
        // An error result with no errorData returns Unknown at once, before any field is read.
        val response: UpdateRegisterResponse = when (result) {
            is DataResult.Success -> result.data
            is DataResult.Error -> result.errorData ?: return KycResult.Error.Unknown
        }

        // The matched response with the highest priority decides the result
        val topError: KycResult.Response? = response.errorFields?.map { errorField ->
            KycResult.Response.values().firstOrNull { candidate ->
                candidate.rawResponseValues.contains(errorField.value) ||
                    candidate.rawResponseValues.contains(errorField.errorType)
            } ?: KycResult.Response.UNKNOWN
        }?.maxByOrNull { it.priority }

        // Each error field maps to the first Response whose rawResponseValues contain its value or
        // errorType, and to UNKNOWN if none match. topError is null only when errorFields is null
        // or empty. On a priority tie, maxByOrNull keeps the first field.
        return when (topError) {
            KycResult.Response.DUPLICATE_ACCOUNT -> {
                // The masked email comes from the extra field named "email". It is null if that
                // field or its value is missing.
                val email = response.extraFields
                    ?.firstOrNull { it.name == "email" }
                    ?.value
                    ?.maskEmail()
                KycResult.Error.DuplicateAccount(emailMasked = email)
            }
            KycResult.Response.SUCCESS, KycResult.Response.COMPLETED -> KycResult.Success
            KycResult.Response.DUPLICATE_CELLPHONE -> KycResult.Error.DuplicateCellphone
            KycResult.Response.DOCUMENT_SCAN -> KycResult.Error.DocumentScan
            KycResult.Response.MANUAL_REVIEW -> KycResult.Error.ManualReview
            KycResult.Response.RESUBMIT -> KycResult.Error.Resubmit
            KycResult.Response.REJECTED -> KycResult.Error.Rejected
            KycResult.Response.UNKNOWN -> KycResult.Error.Unknown
            KycResult.Response.STATE_EXCLUDED -> KycResult.Error.StateExcluded
            // With no error fields, the outcome depends only on whether the call succeeded.
            null -> if (result is DataResult.Success) KycResult.Success else KycResult.Error.Unknown
        }
    }

    /**
     * provider is null when no DocVProvider value equals the response's provider string.
     */
    internal fun toDocVDomainData(response: DocVApiParamsResponse): DocVDomainData {
        return DocVDomainData(
            apiKey = response.apiKey,
            provider = DocVProvider.entries.firstOrNull { it.value == response.provider }
        )
    }

    /**
     * Any missing flag defaults to false, so a notice is shown only when the response sets it.
     */
    internal fun toResponsibleGamingNotice(notice: TermsAndConditionsResponse.RGLimitsNotice): ResponsibleGamingNotice {
        return ResponsibleGamingNotice(
            showAfterLogin = notice.showAfterLogin ?: false,
            showBeforeFirstDeposit = notice.showBeforeFirstDeposit ?: false,
            showBeforeFirstWager = notice.showBeforeFirstWager ?: false
        )
    }

    companion object {
        const val DEFAULT_COUNTRY = "us"
        const val DEFAULT_CURRENCY = "USD"
    }
}
