/*
 * Sealed, serializable upload request hierarchy whose only subtype reports a document scan's
 * references, types and status as strings.
 */
package com.welbezo.shared.api.ats.model.kyc

import kotlinx.serialization.Serializable

@Serializable
sealed class DocVUploadDocumentRequest {

    /**
     * Both error fields default to null; every other field must be supplied when constructing it.
     */
    @Serializable
    data class Dalratix(
        val errorMessage: String? = null,
        val scanType: String,
        val transactionExternalReference: String,
        val errorType: String? = null,
        val status: String,
        val idExternalReference: String,
        val idType: String
    ) : DocVUploadDocumentRequest()
}
