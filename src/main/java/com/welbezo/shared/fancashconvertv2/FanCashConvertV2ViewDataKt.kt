/*
 * Translates between the screen's convert currencies and the API conversion types, and builds
 * dropdown text items for a currency. The mapping does not round-trip: FANCASH becomes UNKNOWN,
 * while UNKNOWN maps back to null rather than to FANCASH.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.api.fanx.model.FanCashConversionType
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography

internal fun FanCashConvertCurrency.toDomain() =
    when (this) {
        FanCashConvertCurrency.FANCASH -> FanCashConversionType.UNKNOWN
        FanCashConvertCurrency.BONUS_BETS -> FanCashConversionType.BONUS_BET
        FanCashConvertCurrency.CASINO_CREDIT -> FanCashConversionType.CASINO_CREDIT
    }

internal fun FanCashConversionType.toFeature() =
    when (this) {
        FanCashConversionType.UNKNOWN -> null
        FanCashConversionType.BONUS_BET -> FanCashConvertCurrency.BONUS_BETS
        FanCashConversionType.CASINO_CREDIT -> FanCashConvertCurrency.CASINO_CREDIT
    }

/**
 * Picks the plural or the single visible name based on the flag; typography and text color are the
 * same for every currency.
 */
fun FanCashConvertCurrency.toDropdownItem(usePlural: Boolean = false): TextItemViewData {
    return TextItemViewData(
        text = if (usePlural) visibleNamePlural else visibleNameSingle,
        typography = Typography.P2_SemiBold,
        textColor = "#FFFFFF"
    )
}
