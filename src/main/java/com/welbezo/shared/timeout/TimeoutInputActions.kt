/*
 * Actions the timeout screen can send: navigating back, ticking the acknowledgement checkbox,
 * typing a numeric value, submitting, handling the bottom sheet and opening limits history.
 */
package com.welbezo.shared.timeout

sealed class TimeoutInputActions {
    data object BackPressed : TimeoutInputActions()
    data object AcknowledgementToggled : TimeoutInputActions()
    /**
     * Carries the entered value already parsed as an Int.
     */
    data class TimeoutValueChanged(val input: Int) : TimeoutInputActions()
    data object SetTimeout : TimeoutInputActions()
    data object BottomSheetDismissed : TimeoutInputActions()
    data object BottomSheetAcknowledged : TimeoutInputActions()
    data object LimitsHistoryButtonPressed : TimeoutInputActions()
}
