package com.welbezo.shared.commonmarketui.model.display.usecase

/**
 *  This is a concrete implementation of [MarketPeriodDisplayOrderUseCase].  It uses the following parsing
 *  logic for each entry of the market periods argument:
 *  - first entry: value * 100_000_000
 *  - second entry: value * 1_000_000
 *  - third entry: value * 10_000
 *  - fourth entry: value * 100
 *  - fifth+ entries: value * 1
 *  An entry that is not a number falls back to the first numeric suffix left after dropping leading characters.
 */
class DefaultMarketPeriodDisplayOrderUseCase : MarketPeriodDisplayOrderUseCase {

    /**
     * Worked example: ["2", "Q3"] gives 2 * 100_000_000 + 3 * 1_000_000 = 203_000_000. A null or
     * empty list gives 0. The math is Int, so a first entry above 21 wraps around.
     */
    override fun invoke(
        periods: List<String>?,
    ): Int {
        return periods
            .orEmpty()
            .mapIndexedNotNull { index, value ->
                val numericPosMagnitude = when (index) {
                    0 -> 100_000_000
                    1 -> 1_000_000
                    2 -> 10_000
                    3 -> 100
                    else -> 1
                }

                // Non-numeric entries are retried with one more leading character dropped each
                // time. For example, "Q3" becomes "3", which is scaled by its position.
                value.toIntOrNull()?.times(numericPosMagnitude) ?: run on@{
                    var numericValue = value
                    var old: String
                    // Stops at one character because a one-character string was already tried
                    // whole in the step before.
                    while (numericValue.length > 1) {
                        old = numericValue
                        numericValue = old.drop(1)
                        val updated = numericValue.toIntOrNull()
                        if (updated != null) return@on (updated * numericPosMagnitude)
                    }
                    // No numeric suffix means null, so mapIndexedNotNull drops the entry and it
                    // adds nothing to the sum.
                    null
                }
            }
            .sum()
    }
}
