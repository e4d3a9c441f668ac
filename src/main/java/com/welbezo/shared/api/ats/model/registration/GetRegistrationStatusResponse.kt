/*
 * Models a registration status reply whose payload sits under the capitalised Result key, holding
 * offer, status, KYC and purchase-match fields.
 */
package com.welbezo.shared.api.ats.model.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetRegistrationStatusResponse(
    @SerialName("Result")
    val result: Result?,
) {
    /**
     * Only registrationStatus is non-null. lastKycDecision and kycStepUp have defaults, so
     * decoding accepts replies that omit them.
     */
    @Serializable
    data class Result(
        val registrationOfferCode: String?,
        val presentedRegistrationOffer: Boolean?,
        val registrationStatus: String,
        val lastKycDecision: String? = null,
        val purchaseMatch: Boolean?,
        val kycStepUp: Boolean? = null,
    )
}
