/*
 * Confirmation button label and state; state defaults to ENABLED when omitted.
 */
package com.welbezo.shared.limits.model

data class LimitConfirmationButtonViewData(
    val text: String,
    val state: LimitConfirmationButtonState = LimitConfirmationButtonState.ENABLED
)
