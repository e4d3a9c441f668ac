/*
 * Models the JSON body of a registration-status reply so kotlinx.serialization can decode it. The
 * outer object holds one Result under the capitalised "Result" key. Result nests
 * CustomerConditions, Documents and ExternalReferences, with Segment inside CustomerConditions and
 * Document inside Documents. Every property is nullable, so a JSON null decodes at any level and
 * callers must null-check each step down.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetRegistrationStatusResponse(
    @SerialName("Result")
    val result: Result?
) {
    @Serializable
    data class Result(
        val addressDocumentPresent: Boolean?,
        val addressProofApproved: Boolean?,
        val affiliateSystemId: String?,
        val customerConditions: CustomerConditions?,
        val documentVerifyUrl: String?,
        val documents: Documents?,
        val emailConfirmationStatus: String?,
        val externalReferences: ExternalReferences?,
        val idCopyApproved: Boolean?,
        val idDocumentPresent: Boolean?,
        val kycDecision: String?,
        val kycDecisionCode: String? = null,
        val kycDecisionTimestamp: String?,
        val mobileConfirmationStatus: String?,
        val registrationOfferCode: String?,
        val registrationStatus: String?,
        val registrationStep: String?,
        val presentedRegistrationOffer: Boolean?
    )

    /**
     * segments may be null, and so may any entry inside it.
     */
    @Serializable
    data class CustomerConditions(
        val allExclusive: Boolean?,
        val allRegular: Boolean?,
        val id: Int?,
        val infoNewsletter: Boolean?,
        val infoSms: Boolean?,
        val loginAttemptNotification: Boolean?,
        val offerPromotion: Boolean?,
        val offersEmail: Boolean?,
        val offersPhone: Boolean?,
        val offersSms: Boolean?,
        val offersSnailMail: Boolean?,
        val publicityOptIn: Boolean?,
        val segments: List<Segment?>?
    )

    /**
     * The JSON nests a documents array inside a documents object, so reaching one Document takes
     * two null checks plus a check on the entry itself.
     */
    @Serializable
    data class Documents(
        val documents: List<Document?>?
    )

    @Serializable
    data class ExternalReferences(
        val ref1: String?,
        val ref2: String?,
        val ref3: String?,
        val ref4: String?,
        val ref5: String?
    )

    @Serializable
    data class Segment(
        val id: Int?,
        val name: String?
    )

    @Serializable
    data class Document(
        val accountId: Int?,
        val assignedUserId: Int?,
        val assignedUserName: String?,
        val contentType: String?,
        val date: String?,
        val fileName: String?,
        val id: Int?,
        val info: String?,
        val proofExpiry: String?,
        val proofFile: String?,
        val proofId: String?,
        val proofType: String?,
        val rejectionReason: String?,
        val source: String?,
        val status: String?
    )
}
