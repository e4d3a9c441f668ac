/*
 * A confirmation button is either enabled or shown as loading.
 */
package com.welbezo.shared.limits.model

enum class LimitConfirmationButtonState {
    ENABLED, LOADING
}
