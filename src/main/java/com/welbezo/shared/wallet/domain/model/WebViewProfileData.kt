/*
 * Serializable profile with name, phone and email strings plus a nested serializable date of
 * birth.
 */
package com.welbezo.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WebViewProfileData(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val dob: WebViewProfileDateOfBirth,
    val email: String,
)
