/*
 * Maps each known deposit failure to the exact reason text it carries.
 */
package com.welbezo.shared.wallet.domain.model

enum class RequestDepositFailedReason(val reason: String) {
    LIFETIME_DEPOSIT_LIMIT_EXCEEDED(reason = "Lifetime deposit limit reached"),
    VOIDED(reason = "200 invalid original transaction status: Voided");
}
