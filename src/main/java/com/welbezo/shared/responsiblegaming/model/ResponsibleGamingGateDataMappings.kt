package com.welbezo.shared.responsiblegaming.model

/*
Maps the widget's LimitType to the limits domain, using the frequency selected in the widget's
dropDownItems (if present) as the fallback TimeUnit
 */
internal fun ResponsibleGamingGateWidgetViewData.toLimitDomainType(): com.welbezo.shared.limits.domain.data.model.LimitType =
    type.toLimitDomainType(dropDownItems.frequencySelection())

/*
Converts the LimitType to its equivalent from the limits domain, use extraTimeUnit in the case
that the passed in instance is a MaxWager or Deposit without its own TimeUnit
 */
internal fun LimitType.toLimitDomainType(extraTimeUnit: TimeUnit? = null): com.welbezo.shared.limits.domain.data.model.LimitType =
    when (this) {
        is LimitType.Deposit -> {
            // The instance's own timeUnit wins; extraTimeUnit is only used when that is null.
            when (timeUnit ?: extraTimeUnit) {
                TimeUnit.DAY -> com.welbezo.shared.limits.domain.data.model.LimitType.DAILY_DEPOSIT
                TimeUnit.WEEK -> com.welbezo.shared.limits.domain.data.model.LimitType.WEEKLY_DEPOSIT
                TimeUnit.MONTH -> com.welbezo.shared.limits.domain.data.model.LimitType.MONTHLY_DEPOSIT
                // With neither unit available there is no frequency to pick, so the result is
                // UNKNOWN.
                null -> com.welbezo.shared.limits.domain.data.model.LimitType.UNKNOWN
            }
        }
        is LimitType.MaxWager -> {
            when (timeUnit ?: extraTimeUnit) {
                TimeUnit.DAY -> com.welbezo.shared.limits.domain.data.model.LimitType.DAILY_WAGER
                TimeUnit.WEEK -> com.welbezo.shared.limits.domain.data.model.LimitType.WEEKLY_WAGER
                TimeUnit.MONTH -> com.welbezo.shared.limits.domain.data.model.LimitType.MONTHLY_WAGER
                null -> com.welbezo.shared.limits.domain.data.model.LimitType.UNKNOWN
            }
        }
        // SingleWager and Session have no frequency variants, so extraTimeUnit is ignored for
        // them.
        LimitType.SingleWager -> com.welbezo.shared.limits.domain.data.model.LimitType.SINGLE_WAGER
        // Session always maps to the daily session limit.
        LimitType.Session -> com.welbezo.shared.limits.domain.data.model.LimitType.DAILY_SESSION
    }
