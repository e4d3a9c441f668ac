/*
 * Plugin-serialized registration payload. extraDetails is encoded by ExtraDetailsSerializer
 * through a type-use annotation, because ExtraDetails has no plugin serializer.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class KycUpdateRegister(
    val contactDetails: ContactDetails?,
    val currency: String,
    val emailAsUsername: Boolean,
    val includeExtraValidation: Boolean,
    val kycInfo: KycInfo2,
    val deviceSessionExternalReference: String,
    val extraDetails: @Serializable(with = ExtraDetailsSerializer::class) ExtraDetails,
    val deviceContext: String
) {
}
