/*
 * Produces bet counter data for a feed's cards as a flow. It emits Loading first, then follows the
 * feature flag map, and on each flag update it works out again which event ids qualify. Because of
 * transformLatest, a new flag map cancels the bet counter flow started for the previous one, so
 * results come only from the newest flag state.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.betcounter.domain.BetCounterContextData
import com.welbezo.shared.betcounter.domain.BetCounterDomainActions
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.OnDemandFeatureFlags
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class DefaultGetBetCounterDataForCardsUseCase(
    val domainActions: BetCounterDomainActions,
    val getEligibleEventIds: GetEligibleEventIdsForBetCounter,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : GetBetCounterDataForCardsUseCase {
    override fun invoke(
        page: BetPage,
        feedId: String,
        cards: List<CardSourceData>
    ): Flow<LoadedResult<BetCounterContextData>> = flow {
        // Loading goes out before the flag lookup, so collectors see a state while the flags are
        // still resolving.
        emit(LoadedResult.Loading())
        emitAll(
            featureConfigDomainActions.areFlagsEnabled(
                listOf(
                    OnDemandFeatureFlags.SCHEDULE_BET_COUNTER_ENABLED,
                    OnDemandFeatureFlags.DISCOVER_MARQUEE_BET_COUNTER_ENABLED
                )
            ).transformLatest { flagsMap ->
                val eligibleEventIds = getEligibleEventIds.invoke(
                    cards,
                    page,
                    flagsMap[OnDemandFeatureFlags.SCHEDULE_BET_COUNTER_ENABLED] == true,
                    // the discover bet counter is always treated as disabled here
                    false
                )
                // With the default eligibility rules, an empty list means no bet counter data is
                // requested, for example on a schedule page whose flag is off. isEnabled is passed
                // as true because eligibility was already settled above.
                if (eligibleEventIds.isNotEmpty()) {
                    emitAll(
                        domainActions.getBetCounterData(
                            isEnabled = true,
                            page = page,
                            key = feedId,
                            eventIds = eligibleEventIds
                        )
                    )
                } else {
                    // The outer flow keeps listening after this, so a later flag change can still
                    // bring bet counter data.
                    emit(LoadedResult.Unavailable())
                }
            }
        )
    }
}
