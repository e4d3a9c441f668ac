/*
 * Contract for holding one staged bet placement and reading it back.
 */
package com.welbezo.shared.cards.domain.mybets

interface BetPlacedMyBetsStage {
    fun stage(betPlacement: StagedBetPlacement)
    fun consume(): StagedBetPlacement?
}
