/*
 * Enum with exactly two wallet method kinds: DEPOSIT and WITHDRAWAL.
 */
package com.welbezo.shared.wallet.domain.model

enum class WalletMethodType {
    DEPOSIT, WITHDRAWAL
}
