/*
 * Distinguishes full from partial refunds, plus an UNKNOWN value.
 */
package com.welbezo.shared.wallet.domain.model

enum class RefundType {
    FULL,
    PARTIAL,
    UNKNOWN
}
