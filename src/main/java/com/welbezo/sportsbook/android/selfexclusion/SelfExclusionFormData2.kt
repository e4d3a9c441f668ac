package com.welbezo.sportsbook.android.selfexclusion

/**
 * The self-exclusion form's field errors, one per input; a null field shows no error. A new form
 * starts with no errors.
 */
data class SelfExclusionFormData2(
    val firstName: String? = null,
    val lastName: String? = null,
    val birthdate: String? = null,
    val ssn: String? = null,
    val address1: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
)
