package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

/**
 * Every field may be absent and then decodes as null; completionDate stays null until the form
 * has been completed.
 */
@Serializable
data class W9FormResponse(
    val classification: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val phoneNumber: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val completionDate: String? = null,
)
