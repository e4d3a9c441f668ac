/*
 * Serializable pair of a phone number string and its status string.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(
    val number: String,
    val status: String
)
