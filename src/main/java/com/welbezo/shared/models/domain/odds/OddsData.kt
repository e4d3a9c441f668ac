/*
 * Holds one price as a decimal number with optional display strings and an index, and a secondary
 * constructor formats those displays from raw values.
 */
package com.welbezo.shared.models.domain.odds

import com.welbezo.shared.core.extensions.americanOddsDisplay
import com.welbezo.shared.core.extensions.decimalOddsDisplay

import kotlinx.serialization.Serializable

@Serializable
data class OddsData(
    val decimal: Double,
    val fractionalDisplay: String? = "",
    val americanDisplay: String? = "",
    val index: Int? = null,
    val decimalDisplay: String? = ""
) {
    /**
     * An omitted moneyline or decimal leaves that display null, not the primary constructor's
     * empty-string default.
     */
    constructor(
        price: Double,
        fractional: String? = null,
        moneyline: Long? = null,
        index: Int? = null,
        decimal: Double? = null
    ) : this(
        decimal = price,
        fractionalDisplay = fractional,
        americanDisplay = moneyline?.americanOddsDisplay(),
        index = index,
        decimalDisplay = decimal?.decimalOddsDisplay()
    )

    /**
     * True when decimal is at most 1.0, so 1.0 is invalid and 1.01 is valid.
     */
    val invalidOdds: Boolean
        get() = decimal <= DECIMAL_ODDS_LOWER_BOUND

    companion object {
        const val DECIMAL_ODDS_LOWER_BOUND = 1.0
    }
}
