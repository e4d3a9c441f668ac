package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty instance can be built and JSON missing any key still
 * decodes.
 */
// Not @Serializable: the companion's serializer() hands out KycDataModelSerializer, and a plugin one would clash with it.
data class KycDataModel(
    var firstName: String = "",
    var lastName: String = "",
    var middleName: String = "",
    var dateOfBirth: String = "",
    var confirmation : Boolean = false,
    var address1: String = "",
    var address2: String? = null,
    var city: String = "",
    var state: String = "",
    var zip: String = "",
    var social: String = "",
    var phoneNumber: String = "",
    var sessionToken: String = "",
    var email: String = "",
) {
    /**
     * The address takes the state and email arguments, not this model's own fields, and username
     * is sent as idExternalReference. Extra validation is always asked for, as the KYC data source's
     * request does; the request has no field for receiveEmails. dateOfBirth needs at least four characters or substring throws; "07041990"
     * becomes "1990-07-04". ID dates go through formatDate.
     */
    fun toUpdateRegister(
        email: String,
        state: String,
        username: String?,
        currency: String,
        emailAsUsername: Boolean,
        receiveEmails: Boolean,
        countryCode: String,
        idCountry: String?,
        idExpiryDate: String?,
        idRegisteredOn: String?,
        idType: String?,
        deviceId: String,
        extraDetails: ExtraDetails,
        deviceContext: String
    ) = KycUpdateRegister(
        contactDetails = ContactDetails(
            address = Address(
                city = this.city,
                countryCode2 = countryCode,
                line1 = this.address1,
                line2 = this.address2,
                postcode = this.zip,
                state = state
            ),
            email1 = email,
            phone1 = this.phoneNumber
        ),
        currency = currency,
        emailAsUsername = emailAsUsername,
        includeExtraValidation = true,
        kycInfo = KycInfo2(
            // dateOfBirth is stored as MMDDYYYY; the backend expects YYYY-MM-DD
            dob = "${this.dateOfBirth.takeLast(4)}-${
                this.dateOfBirth.take(
                    2
                )
            }-${this.dateOfBirth.substring(2..3)}",
            firstName = this.firstName,
            ssnLast4Digits = this.social,
            surname = this.lastName,
            idExternalReference = username,
            idCountry = idCountry,
            idExpiryDate = formatDate(idExpiryDate, idType),
            idIssueDate = formatDate(idRegisteredOn, idType),
            idType = idType
        ),
        deviceSessionExternalReference = deviceId,
        extraDetails = extraDetails,
        deviceContext = deviceContext
    )

    companion object {
        /**
         * Typed as KSerializer<*>, so callers must cast before encoding or decoding.
         */
        fun serializer(): KSerializer<*> {
            return KycDataModelSerializer
        }
    }
}
