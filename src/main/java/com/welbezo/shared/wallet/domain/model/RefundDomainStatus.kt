/*
 * Lists the states a refund entry can be in, plus an UNKNOWN value.
 */
package com.welbezo.shared.wallet.domain.model

enum class RefundDomainStatus {
    REFUNDABLE,
    DEPOSIT_IN_PROGRESS,
    REFUND_IN_PROGRESS,
    UNKNOWN,
}
