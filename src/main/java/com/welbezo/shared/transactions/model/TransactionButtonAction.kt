/*
 * Sealed set of serializable button actions, where each singleton carries its matching
 * TransactionButtonActionType, one object per enum constant.
 */
package com.welbezo.shared.transactions.model

import kotlinx.serialization.Serializable

@Serializable
sealed class TransactionButtonAction(val type: TransactionButtonActionType) {
    @Serializable
    object ContactSupport : TransactionButtonAction(TransactionButtonActionType.CONTACT_SUPPORT)

    @Serializable
    object Cancel : TransactionButtonAction(TransactionButtonActionType.CANCEL)
}
