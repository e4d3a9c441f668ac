/*
 * Lists the serializable colours a password strength indicator can show, including NONE.
 */
package com.welbezo.shared.authentication.model.registration

import kotlinx.serialization.Serializable

@Serializable
enum class PasswordStrengthColor {
    NONE,
    RED,
    ORANGE,
    BLUE,
    GREEN
}
