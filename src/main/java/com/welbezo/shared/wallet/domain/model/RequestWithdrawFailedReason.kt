/*
 * Holds the one known withdrawal failure and its reason text.
 */
package com.welbezo.shared.wallet.domain.model

enum class RequestWithdrawFailedReason(val reason: String) {
    VOIDED(reason = "invalid original transaction status: Voided")
}
