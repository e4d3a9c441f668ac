/*
 * Serializable date of birth as three unchecked strings: month, year, day.
 */
package com.welbezo.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WebViewProfileDateOfBirth(
    val month: String,
    val year: String,
    val day: String,
)
