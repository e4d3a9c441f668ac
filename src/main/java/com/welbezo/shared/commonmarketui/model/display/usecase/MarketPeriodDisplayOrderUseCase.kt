package com.welbezo.shared.commonmarketui.model.display.usecase

/**
 * Computes the display order of markets from their list of periods.
 */
fun interface MarketPeriodDisplayOrderUseCase {
    /**
     * Returns a non-null Int, so a null or empty periods list still needs an order value.
     */
    operator fun invoke(periods: List<String>?): Int
}
