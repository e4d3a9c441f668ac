/*
 * Names the two widths a deposit tile can take: full or half.
 */
package com.welbezo.shared.wallet.deposit.methodselction

enum class DepositTileLayoutType {
    FULL_WIDTH,
    HALF_WIDTH
}
