/*
 * Produces the play-eligibility view state for one wheel-spin game as a flow that emits Loading,
 * asks the domain actions for that game's eligibility, and turns an Eligible or Ineligible domain
 * result into the matching view data. The flow then ends with either that Loaded state or an Error
 * carrying Unit.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.WheelSpinDomainActions
import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinPlayEligibilityViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.toLoadedViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DefaultWheelSpinPlayEligibilityContentProvider(
    private val wheelSpinDomainActions: WheelSpinDomainActions
) : WheelSpinPlayEligibilityContentProvider {

    override fun invoke(gameId: String): Flow<ViewState<WheelSpinPlayEligibilityViewData, Unit>> = flow {
        emit(ViewState.Loading())

        // The request runs inside the flow builder, so collectors receive the Loading state above
        // before it finishes.
        val result = wheelSpinDomainActions.getPlayEligibility(gameId)

        // Only a success value is converted, and each domain variant is copied field by field into
        // its view counterpart; nextReset exists only on the Ineligible side.
        val mapped = result.mapSuccess { data ->
            when (data) {
                is PlayEligibilityDomainData.Eligible -> {
                    WheelSpinPlayEligibilityViewData.Eligible(
                        eligible = data.eligible,
                        accountId = data.accountId,
                        casinoSegment = data.casinoSegment,
                        lastPlayed = data.lastPlayed,
                        playStreak = data.playStreak
                    )
                }

                is PlayEligibilityDomainData.Ineligible -> {
                    WheelSpinPlayEligibilityViewData.Ineligible(
                        eligible = data.eligible,
                        accountId = data.accountId,
                        casinoSegment = data.casinoSegment,
                        lastPlayed = data.lastPlayed,
                        playStreak = data.playStreak,
                        nextReset = data.nextReset
                    )
                }
            }.toLoadedViewState()
        }

        // A result with no success value gives null here, which becomes Error(Unit), so a normal
        // run emits exactly two values: Loading, then Loaded or Error.
        emit(
            mapped.getOrNull()
                ?: ViewState.Error(Unit)
        )
    }
}
