/*
 * Serializable enum of four card states, each paired with a lowercase snake_case string in value.
 */
package com.welbezo.shared.accountdetails.model

import kotlinx.serialization.Serializable

@Serializable
enum class FanCashCardState(val value: String) {
    CONVERT("convert"),
    CONVERT_EXPIRING("convert_expiring"),
    VERIFY_EMAIL("verify_email"),
    ZERO_BALANCE("zero_balance")
}
