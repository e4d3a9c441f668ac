/*
 * Models an ID upload result as a serializable sealed hierarchy with two variants: one carrying
 * scan status, optional error and reference fields, and extracted identity data, and one with no
 * payload.
 */
package com.welbezo.shared.idupload

import kotlinx.serialization.Serializable

@Serializable
sealed class IdUploadData {

    @Serializable
    data class Dalratix(
        val status: String,
        val scanType: String,
        val idExternalReference: String? = null,
        val errorType: String? = null,
        val errorMessage: String? = null,
        val transactionExternalReference: String? = null,
        val extractedData: ExtractedData
        ): IdUploadData() {
        // Serialized, but not part of equals, hashCode, toString or copy
        val idType: String = extractedData.idType

        /**
         * Every field has a default, so decoding succeeds when any key is absent.
         */
        @Serializable
        data class ExtractedData(
            val firstName: String = "",
            val lastName: String = "",
            val dob: String = "",
            val idExternalReference: String? = null,
            val idCountry: String? = null,
            val idExpiryDate: String? = null,
            val idIssueDate: String? = null,
            val idType: String = ""
        )
    }

    /**
     * A singleton variant, so all instances compare equal.
     */
    @Serializable
    data object IdComply : IdUploadData()
}
