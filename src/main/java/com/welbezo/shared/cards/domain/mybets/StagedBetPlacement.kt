/*
 * Carries the bet data list handed to stage and returned by consume.
 */
package com.welbezo.shared.cards.domain.mybets

import com.welbezo.shared.models.domain.bets.BetData

data class StagedBetPlacement(
    val betData: List<BetData>,
)
