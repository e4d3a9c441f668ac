/*
 * Plain enum of the action kinds that TransactionButtonAction objects expose through their type
 * property.
 */
package com.welbezo.shared.transactions.model

enum class TransactionButtonActionType {
    CONTACT_SUPPORT,
    CANCEL
}
