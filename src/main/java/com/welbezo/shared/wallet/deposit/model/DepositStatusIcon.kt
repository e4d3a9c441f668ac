/*
 * Lists three status icon values; NONE lets callers express no icon without using null.
 */
package com.welbezo.shared.wallet.deposit.model

enum class DepositStatusIcon {
    CHECKMARK,
    PROCESSING,
    NONE
}
