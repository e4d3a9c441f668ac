/*
 * Lists the periods a limit can cover (daily, weekly, monthly), plus a NONE value.
 */
package com.welbezo.shared.limits.domain.data.model

public enum class LimitSubType {
    DAILY,
    WEEKLY,
    MONTHLY,
    NONE,
}
