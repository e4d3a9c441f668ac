package com.welbezo.shared.betslipteaser.domain.usecase

import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.betslipteaser.domain.repository.TeaserActionStateRepository
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.TeaserTableUpdate

import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

import unnamed.Utils2

/**
 * Calculates the price movement (odds increase/decrease) for a teaser bet
 * by comparing the updated price against the previous one.
 */
class DefaultGetTeaserUpdateUseCase(
    private val betslipDataSourceDomainActions: BetslipDataSourceDomainActions,
    private val teaserActionStateRepository: TeaserActionStateRepository
) : GetTeaserUpdateUseCase {

    /**
     * Returns None unless both prices exist for the selected points level and the current leg
     * count.
     */
    override fun invoke(
        updatedTeaser: TeaserTableUpdate,
        previousTeaser: TeasersItemData?
    ): SelectionUpdate {
        // A null previous teaser counts as zero legs, which skips the leg-count check below.
        val previousItemLegSize = previousTeaser?.legs?.size ?: 0
        // Current selection state for this teaser ID
        val currentStatus = teaserActionStateRepository.getCurrentStatus(updatedTeaser.id)

        // 1. Identify the selected points level that exists in both the update and the previous teaser
        val updatedPoint = updatedTeaser.pointsAvailable.firstOrNull { received ->
            previousTeaser?.pointsAvailable?.any {
                // Only the level the user selected counts; with no match, updatedPoint falls back
                // to 0.0.
                received.points == it.points && received.points == currentStatus.selectedPoint
            } == true
        }?.points ?: 0.0

        // 2. Locate the price corresponding to the number of chosen legs
        val currentOdds = updatedTeaser.pointsAvailable
            .find { it.points == updatedPoint }
            ?.table
            ?.find { it.numOfLegs == currentStatus.selectionIds.size }
            ?.price ?: 0.0

        // Uses the same points level and leg count as currentOdds, so the two prices are
        // comparable.
        val previousOdds = previousTeaser?.pointsAvailable
            ?.find { it.points == updatedPoint }
            ?.table
            ?.find { it.numOfLegs == currentStatus.selectionIds.size }
            ?.price ?: 0.0

        val preserveSelectionUpdate = previousTeaser?.selectionUpdate

        // 0.0 marks a missing price, so no movement is reported.
        return if (currentOdds == 0.0 || previousOdds == 0.0) {
            SelectionUpdate.None
        } else if (previousItemLegSize != 0 && previousItemLegSize != updatedTeaser.selectionIds.size) {
            // Leg count changed since the previous teaser
            SelectionUpdate.None
        } else when (preserveSelectionUpdate) {
            is SelectionUpdate.OddsDecrease -> {
                /** checks if OddsDecrease/OddsIncrease after some time need to remove */
                /** or already removed, so no need to revert */
                if (!betslipDataSourceDomainActions.isValidSelectionUpdate(preserveSelectionUpdate.timeStamp)) {
                    // An expired marker is recomputed, and equal odds then clear it to None.
                    calculateOddsChange(currentOdds, previousOdds)
                } else if (currentOdds == previousOdds) {
                    // Unchanged odds keep the existing marker and its original timestamp, so its
                    // expiry window is not restarted.
                    preserveSelectionUpdate
                } else {
                    calculateOddsChange(currentOdds, previousOdds)
                }
            }

            is SelectionUpdate.OddsIncrease -> {
                /** checks if OddsDecrease/OddsIncrease after some time need to remove */
                /** or already removed, so no need to revert */
                if (!betslipDataSourceDomainActions.isValidSelectionUpdate(preserveSelectionUpdate.timeStamp)) {
                    calculateOddsChange(currentOdds, previousOdds)
                } else if (currentOdds == previousOdds) {
                    preserveSelectionUpdate
                } else {
                    calculateOddsChange(currentOdds, previousOdds)
                }
            }

            else -> {
                calculateOddsChange(currentOdds, previousOdds)
            }
        }
    }

    /**
     * Compares the current and previous odds and returns the matching update.
     */
    private fun calculateOddsChange(currentOdds: Double, previousOdds: Double): SelectionUpdate {
        return when {
            currentOdds > previousOdds -> {
                // Each new marker is stamped with the current time, which isValidSelectionUpdate
                // later checks.
                SelectionUpdate.OddsIncrease(Utils2.utcNow("instant(...)").toKotlinInstant())
            }

            previousOdds > currentOdds -> {
                SelectionUpdate.OddsDecrease(Utils2.utcNow("instant(...)").toKotlinInstant())
            }

            else -> SelectionUpdate.None
        }
    }
}
