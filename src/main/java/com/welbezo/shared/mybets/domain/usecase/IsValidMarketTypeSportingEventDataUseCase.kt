/*
 * Contract judging from a market code alone whether the market type is valid.
 */
package com.welbezo.shared.mybets.domain.usecase

interface IsValidMarketTypeSportingEventDataUseCase {
    operator fun invoke(marketCode: String): Boolean
}
