/*
 * Lists the limit screens that a tool entry's navigate callback can return.
 */
package com.welbezo.shared.responsiblegaming.model

enum class ResponsibleGamingLimitNavigation {
    USERS_LIMITS,
    REALITY_CHECK,
    TIMEOUT,
    SELF_EXCLUSION,
    DEPOSIT_METHOD_LIMITS,
    RESTRICT_WITHDRAWAL_CANCELLATIONS
}
