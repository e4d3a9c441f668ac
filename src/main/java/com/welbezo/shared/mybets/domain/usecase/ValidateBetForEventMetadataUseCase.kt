/*
 * Contract reducing bets to the straight legs that pass event metadata checks.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData

interface ValidateBetForEventMetadataUseCase {
    operator fun invoke(bets: List<BetData>): List<BetData.StraightBetData>
}
