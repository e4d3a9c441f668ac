/*
 * Holds either no errors or a list of bet error items.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class UserBetErrorStatus {
    data object NoErrors : UserBetErrorStatus()
    data class Errors(val errors: List<UserBetErrorItem>) : UserBetErrorStatus()
}
