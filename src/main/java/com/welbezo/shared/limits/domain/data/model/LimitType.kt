package com.welbezo.shared.limits.domain.data.model

/**
 * The kinds of account limit, timeout and exclusion a user can hold or set, each with the group
 * ([superType]) and period ([subType]) it belongs to; kinds outside the limit groups use NONE.
 */
enum class LimitType(val superType: LimitSuperType, val subType: LimitSubType) {
    DAILY_DEPOSIT(LimitSuperType.DEPOSIT, LimitSubType.DAILY),
    WEEKLY_DEPOSIT(LimitSuperType.DEPOSIT, LimitSubType.WEEKLY),
    MONTHLY_DEPOSIT(LimitSuperType.DEPOSIT, LimitSubType.MONTHLY),
    DAILY_WAGER(LimitSuperType.WAGER, LimitSubType.DAILY),
    WEEKLY_WAGER(LimitSuperType.WAGER, LimitSubType.WEEKLY),
    MONTHLY_WAGER(LimitSuperType.WAGER, LimitSubType.MONTHLY),
    SINGLE_WAGER(LimitSuperType.SINGLE_WAGER, LimitSubType.NONE),
    DAILY_SESSION(LimitSuperType.USAGE, LimitSubType.DAILY),
    TIMEOUT(LimitSuperType.NONE, LimitSubType.NONE),
    EXCLUSION(LimitSuperType.NONE, LimitSubType.NONE),
    WITHDRAWAL_CANCELLATION(LimitSuperType.NONE, LimitSubType.NONE),
    OPERATOR_MONTHLY_DEPOSIT_LIMIT(LimitSuperType.NONE, LimitSubType.NONE),
    DECLINE_TO_SET_LIMITS(LimitSuperType.NONE, LimitSubType.NONE),
    UNKNOWN(LimitSuperType.NONE, LimitSubType.NONE),
}
