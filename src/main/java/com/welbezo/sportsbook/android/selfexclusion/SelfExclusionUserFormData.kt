/*
 * Holds the self-exclusion form as entered, with every field a string except the exclusion length,
 * which is in whole years.
 */
package com.welbezo.sportsbook.android.selfexclusion

data class SelfExclusionUserFormData(
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val birthdate: String,
    val firstName: String,
    val lastName: String,
    val last4SSN: String,
    val fullSSN: String,
    val selfExclusionDurationYears: Int,
)
