/*
 * Carries a person's identity details for registration and is serialized with
 * kotlinx.serialization.
 */
package com.welbezo.shared.api.ats.model.registration

import kotlinx.serialization.Serializable

/**
 * Name, birth date and SSN last four are required, while every identity-document field may be
 * null.
 */
@Serializable
data class KycInfo(
    val dob: String,
    val firstName: String,
    val ssnLast4Digits: String,
    val surname: String,
    val idExternalReference: String?,
    val idCountry: String?,
    val idExpiryDate: String?,
    val idIssueDate: String?,
    val idType: String?,
)
