/*
 * Pairs a refund request's status with an error string that is never null.
 */
package com.welbezo.shared.wallet.domain.model

data class RefundRequestData(
    val status: RefundRequestStatus,
    val error: String,
)
