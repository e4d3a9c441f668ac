/*
 * Enumerates the states a refund request can report, plus an UNKNOWN value.
 */
package com.welbezo.shared.wallet.domain.model

enum class RefundRequestStatus {
    SUBMITTED,
    PENDING,
    FAILED,
    SUCCESS,
    UNKNOWN,
}
