/*
 * Deposit outcomes, each carrying a status string identical to its constant name.
 */
package com.welbezo.shared.wallet.model

enum class DepositStatus(val status: String) {
    SUCCESS("SUCCESS"),
    FAILED("FAILED"),
    FAILURE("FAILURE"),
    PENDING("PENDING")
}
