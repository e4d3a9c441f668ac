/*
 * Lists the five statuses a FanCash transaction can be in.
 */
package com.welbezo.shared.transactions.domain.data.source.model

enum class FancashTransactionStatusType {
    PENDING,
    VOIDED,
    CASHED_OUT,
    SETTLED,
    UNKNOWN,
}
