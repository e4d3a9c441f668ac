/*
 * Serializable contact record nesting a required Address with one email and phone string.
 */
package com.welbezo.shared.api.ats.model.registration

import kotlinx.serialization.Serializable

@Serializable
data class ContactDetails(
    val address: Address,
    val email1: String,
    val phone1: String,
)
