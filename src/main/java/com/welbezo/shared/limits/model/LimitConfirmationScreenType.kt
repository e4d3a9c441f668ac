/*
 * Six confirmation screen kinds: pending or successful increase and deletion, a canceled update,
 * or failure.
 */
package com.welbezo.shared.limits.model

enum class LimitConfirmationScreenType {
    PENDING_INCREASE,
    PENDING_DELETION,
    SUCCESS_INCREASE,
    SUCCESS_DELETION,
    UPDATE_CANCELED,
    FAILURE
}
