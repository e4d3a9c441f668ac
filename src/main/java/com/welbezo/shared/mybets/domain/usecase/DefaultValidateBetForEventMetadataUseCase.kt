/*
 * Flattens each bet into straight legs with unfoldParlays, then keeps only legs that pass
 * isRecentEventUseCase and have a market code accepted by
 * isValidMarketTypeSportingEventDataUseCase.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData

internal class DefaultValidateBetForEventMetadataUseCase(
    private val isRecentEventUseCase: IsRecentEventUseCase,
    private val isValidMarketTypeSportingEventDataUseCase: IsValidMarketTypeSportingEventDataUseCase
) : ValidateBetForEventMetadataUseCase {
    override fun invoke(bets: List<BetData>): List<BetData.StraightBetData> =
        bets.flatMap { bet -> bet.unfoldParlays() }
            .filter { bet -> isRecentEventUseCase(bet) }
            .filter { bet -> isValidMarketTypeSportingEventDataUseCase(bet.marketData.code) }
}
