/*
 * Icons a withdrawal action can show; only a dropdown is defined.
 */
package com.welbezo.shared.wallet.withdrawal

enum class WithdrawalActionIcon {
    DROPDOWN
}
