/*
 * Inputs the edit-limits handler accepts from the screen and its bottom sheets; only UpdateInput
 * carries data, a String, and every other case is a singleton object.
 */
package com.welbezo.shared.limitsV2

sealed class EditLimitsInputActions {
    data object KeepUpdate : EditLimitsInputActions()
    data object ConfirmCancel : EditLimitsInputActions()
    data object CancelLimitUpdate : EditLimitsInputActions()
    data object DeleteLimit : EditLimitsInputActions()
    data object ConfirmDelete : EditLimitsInputActions()
    data object SetLimit : EditLimitsInputActions()
    data class UpdateInput(val input: String) : EditLimitsInputActions()
}
