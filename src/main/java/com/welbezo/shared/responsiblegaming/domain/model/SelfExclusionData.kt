/*
 * Bundles the personal, address and identity details of a self-exclusion request together with the
 * chosen duration.
 */
package com.welbezo.shared.responsiblegaming.domain.model

/**
 * No format is enforced here, so dateOfBirth and both SSN fields are unvalidated strings.
 */
data class SelfExclusionData(
    val accountId: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val email: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val postCode: String,
    val last4SSN: String,
    val fullSSN: String,
    val selfExclusionDuration: SelfExclusionType,
)
