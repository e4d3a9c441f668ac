/*
 * Flattens an OddsData into a map of analytics properties under fixed keys.
 */
@file:JvmName("OddsLadderKt")

package com.welbezo.shared.models.domain.odds

import com.welbezo.shared.core.analytics.CoreAnalyticProperty

/**
 * A null display string becomes an empty string and a null index becomes 0, so all five keys are
 * always present.
 */
fun OddsData.toAnalyticsData(): Map<String, CoreAnalyticProperty> =
    mapOf(
        "decimal" to CoreAnalyticProperty.createDecimal(decimal.toString()),
        "fractional" to CoreAnalyticProperty.createString(fractionalDisplay.orEmpty()),
        "american" to CoreAnalyticProperty.createString(americanDisplay.orEmpty()),
        "index" to CoreAnalyticProperty.createInt(index ?: 0),
        "decimalDisplay" to
            CoreAnalyticProperty.createString(decimalDisplay.orEmpty())
    )
