package com.welbezo.shared.w9collection.domain.data

/**
 * Internal domain model representing W9 form data.
 */
data class W9FormDomainModel(
    val classification: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val phoneNumber: String,
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val completionDate: String?
)
