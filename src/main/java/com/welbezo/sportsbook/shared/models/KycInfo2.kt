/*
 * Identity data for KYC registration, encoded by the plugin under a serial name ending in KycInfo
 * rather than KycInfo2, the same name toString prints. The four core strings are non-null, and the
 * five id fields accept null.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.shared.models.KycInfo")
data class KycInfo2(
    val dob: String,
    val firstName: String,
    val ssnLast4Digits: String,
    val surname: String,
    val idExternalReference: String?,
    val idCountry: String?,
    val idExpiryDate: String?,
    val idIssueDate: String?,
    val idType: String?
) {
    // Text form uses the serial class name "KycInfo"
    override fun toString(): String =
        "KycInfo(dob=$dob, firstName=$firstName, ssnLast4Digits=$ssnLast4Digits, surname=$surname, " +
            "idExternalReference=$idExternalReference, idCountry=$idCountry, idExpiryDate=$idExpiryDate, " +
            "idIssueDate=$idIssueDate, idType=$idType)"
}
