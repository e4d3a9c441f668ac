/*
 * Computes the fan cash animation state for each selection in a batch of bet updates by comparing
 * each new rate with the prior state. For each update that carries a rate, invoke builds a new
 * state through updateFanCash, which marks a rise or fall as INCREASE or DECREASE lasting 1000 ms.
 * A second pass then turns any animation whose expiry has passed into NO_CHANGE. The result holds
 * only the selections present in the updates, so prior entries for other selections are dropped,
 * and when selection ids repeat the last update wins.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.betslip.AnimationState
import com.welbezo.shared.models.domain.betslip.BetAnimationState
import com.welbezo.shared.models.domain.betslip.BetDataUpdate
import com.welbezo.shared.models.domain.betslip.FanCashState

class DefaultUpdateBetAnimationStateUseCase(
    val featureConfigDomainActions: FeatureConfigDomainActions,
) : UpdateBetAnimationStateUseCase {

    override fun invoke(
        straightAndParlayUpdates: List<BetDataUpdate>,
        currentAnimationState: Map<String, BetAnimationState>,
        currentTimestamp: Long,
    ): Map<String, BetAnimationState> {
        val newFanCashStates = straightAndParlayUpdates.associate { update ->
            var newFanCashState = update.fanCashRate?.let { updateRate ->
                updateFanCash(
                    updateAmount = updateRate,
                    currentAnimationState = if (featureConfigDomainActions.configurations.fcEarnAnimationsBetTypeChangeEnabled) {
                        // With the flag on, a selection with no prior state is compared against
                        // its old rate, so an old rate of 1.5 and a new one of 2.0 yield INCREASE.
                        // When there is no old rate the baseline is 0.0.
                        currentAnimationState[update.selectionId]?.fanCash ?: AnimationState.FanCash(
                            state = FanCashState.NO_CHANGE,
                            amount = update.oldFanCashRate ?: 0.0,
                            expirationTimestamp = null,
                        )
                    } else {
                        // With the flag off, a missing prior state makes updateFanCash return
                        // NO_CHANGE at the new rate, so no animation plays.
                        currentAnimationState[update.selectionId]?.fanCash
                    },
                    currentTimestamp = currentTimestamp,
                )
            }
            // An update with no rate produces EMPTY at 0.0.
            if (newFanCashState == null) {
                val emptyFanCashState = AnimationState.FanCash(state = FanCashState.EMPTY, amount = 0.0, expirationTimestamp = null)
                newFanCashState = emptyFanCashState
            }
            update.selectionId to BetAnimationState(fanCash = newFanCashState)
        }

        // Expired increase/decrease animations fall back to NO_CHANGE.
        val cleanedNewFanCashStates = newFanCashStates.mapValues { (_, newState) ->
            var newFanCash: AnimationState.FanCash? = newState.fanCash
            val fanCashState = newState.fanCash
            if (fanCashState != null) {
                // For example, an INCREASE set at 5000 expires at 6000. A call at 6001 with the
                // same rate keeps that state in updateFanCash, and this check turns it into
                // NO_CHANGE with the amount kept.
                if (fanCashState.expirationTimestamp != null &&
                    fanCashState.expirationTimestamp < currentTimestamp
                ) {
                    newFanCash = AnimationState.FanCash(
                        state = FanCashState.NO_CHANGE,
                        amount = fanCashState.amount,
                        expirationTimestamp = null,
                    )
                } else {
                    newFanCash = newState.fanCash
                }
                if (newFanCash == null) {
                    newFanCash = newState.fanCash
                }
            }
            newState.copy(fanCash = newFanCash)
        }

        return cleanedNewFanCashStates
    }

    private fun updateFanCash(
        updateAmount: Double,
        currentAnimationState: AnimationState.FanCash?,
        currentTimestamp: Long,
    ): AnimationState.FanCash? =
        currentAnimationState?.let { currentFanCash ->
            if (currentFanCash.state == FanCashState.EMPTY) {
                // Leaving EMPTY never animates, even when the new rate differs.
                AnimationState.FanCash(
                    state = FanCashState.NO_CHANGE,
                    amount = updateAmount,
                    expirationTimestamp = null,
                )
            } else if (updateAmount > currentFanCash.amount) {
                AnimationState.FanCash(
                    state = FanCashState.INCREASE,
                    amount = updateAmount,
                    expirationTimestamp = currentTimestamp + 1000L,
                )
            } else if (updateAmount < currentFanCash.amount) {
                AnimationState.FanCash(
                    state = FanCashState.DECREASE,
                    amount = updateAmount,
                    expirationTimestamp = currentTimestamp + 1000L,
                )
            } else {
                // An unchanged rate keeps the current state, including a running animation and its
                // original expiry.
                currentAnimationState
            }
        } ?: run {
            AnimationState.FanCash(
                state = FanCashState.NO_CHANGE,
                amount = updateAmount,
                expirationTimestamp = null,
            )
        }

}
