/*
 * Pairs each FanCash conversion type with its string value and a plural analytics label, and is
 * serialized through a custom serializer.
 */
package com.welbezo.shared.api.fanx.model

import com.welbezo.shared.api.fanx.serializer.FanCashConversionTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Types a FanCash balance can be converted into.
 */
@Serializable(with = FanCashConversionTypeSerializer::class)
enum class FanCashConversionType(val value: String) {
    CASINO_CREDIT("casino_credit"),
    BONUS_BET("bonus_bet"),
    UNKNOWN("unknown");

    val analyticsValue: String?
        get() = when (this) {
            CASINO_CREDIT -> "casino_credits"
            BONUS_BET -> "bonus_bets"
            // UNKNOWN yields null, so it has no analytics label.
            UNKNOWN -> null
        }
}
