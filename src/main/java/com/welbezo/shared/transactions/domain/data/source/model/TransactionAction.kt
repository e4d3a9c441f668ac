/*
 * Lists actions a transaction can offer; it declares a single constant.
 */
package com.welbezo.shared.transactions.domain.data.source.model

enum class TransactionAction {
    CONTACT_SUPPORT
}
