/*
 * Declares formatting of decimal odds for a chosen display type, and conversion of American odds
 * to decimal.
 */
package com.welbezo.shared.odds.domain.usecase

import com.welbezo.shared.accountpreferences.domain.OddsDisplayType

interface ConvertOddsUseCase {

    operator fun invoke(
        oddsDecimal: Double,
        displayType: OddsDisplayType,
    ): String

    fun americanToDecimal(american: Long): Double
}
