/*
 * Builds a flow that drives the odds-change animation for one bet. Only increased or decreased
 * odds that are recent and not awaiting acceptance animate: the bet is emitted as given, then,
 * after the odds change duration, its end state is emitted. Other cases emit a single value.
 */
package com.welbezo.shared.betslip.core.domain.usecases

import com.welbezo.shared.betslip.core.domain.customers.AnimationValue
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOddsAcceptanceState
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState
import com.welbezo.shared.betslip.core.domain.utils.BetslipConstants
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.milliseconds

class DefaultOddsAnimationUseCase : OddsAnimationUseCase {
    override fun invoke(bet: AvailableBet): Flow<AnimationValue<AvailableBet>> {
        val changeAccept = BetslipConstants.ODDS_CHANGE_DURATION
        val oddState = bet.odds.oddsChangeState
        return when {
            oddState !is BetslipOddsChangeState.Increased &&
                oddState !is BetslipOddsChangeState.Decreased -> flowOf(AnimationValue(bet.ensureOddsChangeReset()))
            else -> {
                // Age is measured when invoke runs, not when the returned flow is collected.
                val changeSince = (Clock.System.now().toEpochMilliseconds() - oddState.timeCreateMs).milliseconds

                when {
                    // Hard acceptance states are not modified.
                    bet.odds.acceptance == BetOddsAcceptanceState.NeedsAcceptance -> flow { emit(AnimationValue(bet)) }
                    changeSince > BetslipConstants.ODDS_CHANGE_DURATION -> flowOf(AnimationValue(bet.ensureOddsChangeReset()))
                    else -> flow {
                        emit(AnimationValue(bet))
                        delay(BetslipConstants.ODDS_CHANGE_DURATION)
                        emit(AnimationValue(bet.moveToEndState()))
                    }
                }
            }
        }
    }
}
