/*
 * Holds a registration request carrying KYC details, currency, device session and context,
 * serialized with kotlinx.serialization.
 */
package com.welbezo.shared.api.ats.model.registration

import kotlinx.serialization.Serializable

/**
 * No field has a default value, and only contactDetails can be null.
 */
@Serializable
public data class KycUpdateRegisterRequest(
    val contactDetails: ContactDetails?,
    val currency: String,
    val emailAsUsername: Boolean,
    val includeExtraValidation: Boolean,
    val kycInfo: KycInfo,
    val deviceSessionExternalReference: String,
    val extraDetails: ExtraDetails,
    val deviceContext: String
)
