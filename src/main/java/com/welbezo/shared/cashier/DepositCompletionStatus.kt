/*
 * Deposit states shown to the UI, with IDLE as the publisher's initial value.
 */
package com.welbezo.shared.cashier

enum class DepositCompletionStatus {
    IDLE,
    PENDING,
    SUCCESSFUL,
    FAILED,
    INVALID,
    REAUTH,
}
