package com.welbezo.shared.w9collection.domain.data

/**
 * Represents a single form field with its current value and error message.
 */
data class W9FormField(
    val text: String,
    val error: String? = null
)
