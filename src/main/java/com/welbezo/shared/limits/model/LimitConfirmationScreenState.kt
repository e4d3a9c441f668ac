/*
 * Whether a limit confirmation screen is enabled or disabled.
 */
package com.welbezo.shared.limits.model

enum class LimitConfirmationScreenState {
    ENABLED, DISABLED
}
