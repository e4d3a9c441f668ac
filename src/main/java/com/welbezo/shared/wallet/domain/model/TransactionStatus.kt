/*
 * Lists the three states a transaction can be in: success, pending or failed.
 */
package com.welbezo.shared.wallet.domain.model

enum class TransactionStatus {
    SUCCESS,
    PENDING,
    FAILED,
}
