/*
 * Serializable strength-meter state: the filled bar count, its colour, the bar total and a label.
 */
package com.welbezo.shared.authentication.model.registration

import kotlinx.serialization.Serializable

/**
 * totalBars defaults to 4, so it can be omitted when building the object or decoding.
 */
@Serializable
data class PasswordStrengthViewData(
    val barsFilled: Int,
    val color: PasswordStrengthColor,
    val totalBars: Int = 4,
    val text: String
)
