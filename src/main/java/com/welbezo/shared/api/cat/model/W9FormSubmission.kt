/*
 * Serializable data holder for an account id, ssn9 and a digitalW2GForms flag.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
data class W9FormSubmission(
    val accountId: String,
    val ssn9: String,
    val digitalW2GForms: Boolean,
)
