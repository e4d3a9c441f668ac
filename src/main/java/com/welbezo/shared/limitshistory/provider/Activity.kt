/*
 * Categories of responsible-gambling control whose history the limits history screen can show.
 */
package com.welbezo.shared.limitshistory.provider

enum class Activity {
    DEPOSIT_LIMIT, WAGER_LIMIT, SINGLE_WAGER_LIMIT, SESSION_LIMIT, TIMEOUT, REALITY_CHECK, SELF_EXCLUSION,
    PAYMENT_METHOD_EXCLUSION, WITHDRAWAL_CANCELLATION_EXCLUSION
}
