/*
 * Lists the kinds of FanCash transaction, each with a fixed label.
 */
package com.welbezo.shared.transactions.domain.data.source.model

enum class FancashTransactionType {
    EARN,
    BURN,
    UNKNOWN,
    QFC;

    /**
     * The `when` has no else branch, so a new constant fails to compile until it gets a label.
     */
    fun toFriendlyName(): String = when (this) {
        EARN -> "FanCash earned"
        BURN -> "FanCash converted"
        QFC -> "QFC earned"
        UNKNOWN -> "FanCash Unknown"
    }
}
