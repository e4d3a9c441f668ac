/*
 * Keeps one placement in memory: stage overwrites any earlier one, and consume returns the latest,
 * or null before any staging.
 */
package com.welbezo.shared.cards.domain.mybets

class DefaultBetPlacedMyBetsStage : BetPlacedMyBetsStage {
    private var stagedBetPlacement: StagedBetPlacement? = null

    override fun stage(betPlacement: StagedBetPlacement) {
        stagedBetPlacement = betPlacement
    }

    override fun consume(): StagedBetPlacement? {
        return stagedBetPlacement
    }
}
