/*
 * Carries a self-exclusion applicant's identity, address and requested duration as plain strings.
 */
package com.welbezo.shared.responsiblegaming.model.exclusions

/**
 * Every field defaults to empty except the duration, whose "0" parses cleanly in toFormData.
 */
data class SelfExclusionUserData(
    val addressLine1: String = "",
    val addressLine2: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val dob: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = "",
    val ssn: String = "",
    val selfExclusionDurationYears: String = "0"
)
