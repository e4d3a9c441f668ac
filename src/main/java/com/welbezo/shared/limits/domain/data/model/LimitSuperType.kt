/*
 * Lists the limit categories (wager, single wager, deposit and usage), plus a NONE value.
 */
package com.welbezo.shared.limits.domain.data.model

public enum class LimitSuperType {
    WAGER,
    SINGLE_WAGER,
    DEPOSIT,
    USAGE,
    NONE,
}
