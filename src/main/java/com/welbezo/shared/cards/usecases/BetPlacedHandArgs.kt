/*
 * Bundles a staged bet placement with the cards header operator so both travel as one argument.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.mybets.StagedBetPlacement
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator

data class BetPlacedHandArgs(
    val stagedBetPlacement: StagedBetPlacement,
    val headerOperator: CardsHeaderOperator,
)
