/*
 * Turns feature configuration, sign-in state and several live user-activity streams into a stream
 * of in-app rating prompt sets. Output is gated first by the rating config flag, then by
 * authentication status; signed-in users get one merged stream of button actions, latest settled
 * bet amount, bet count, casino rounds played and latest casino outcome. Each incoming requirement
 * becomes typed key/value prompts, topped up with days-since-joined and the account id when
 * present. The three helper methods adapt upstream streams into PromptRequirements so they can be
 * merged.
 */
package com.welbezo.shared.inapprating.domain.usecase

import androidx.annotation.VisibleForTesting

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.casinogameruntime.domain.usecase.ObserveCasinoGameOutcomeUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.ObserveTotalCasinoGameRoundsPlayedUseCase
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.inapprating.domain.data.InAppRatingPrompts
import com.welbezo.shared.inapprating.domain.data.InAppRatingPromptsData
import com.welbezo.shared.inapprating.domain.data.PromptRequirements
import com.welbezo.shared.inapprating.domain.repository.InAppRatingAppLaunchedRepository
import com.welbezo.shared.inapprating.domain.repository.InAppRatingButtonActionRepository
import com.welbezo.shared.inapprating.domain.repository.TotalBetCountRepository
import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance

internal class DefaultInAppRatingUseCase(
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val actionManager: InAppRatingButtonActionRepository,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val inAppRatingAppLaunched: InAppRatingAppLaunchedRepository,
    private val myBetsDomainActions: MyBetsDomainActions,
    private val totalBetCountRepository: TotalBetCountRepository,
    private val observeTotalCasinoGameRoundsPlayed: ObserveTotalCasinoGameRoundsPlayedUseCase,
    private val observeCasinoGameOutcomeUseCase: ObserveCasinoGameOutcomeUseCase,
) : InAppRatingUseCase {

    companion object {
        /**
         * Keys under which prompt values are published; button-action prompts instead take their
         * keys from the repository's metadata map.
         */
        const val USER_ID_KEY = "user_id"
        const val LATEST_SETTLED_BET_AMOUNT_KEY = "latest_settled_bet_amount"
        const val BETS_COUNT_KEY = "bets_count"
        const val CASINO_TOTAL_GAME_ROUNDS_PLAYED_KEY = "casino_total_game_rounds_played"
        const val CASINO_LATEST_GAME_DID_USER_WIN = "casino_latest_game_did_user_win"
    }

    override suspend operator fun invoke(): Flow<InAppRatingPrompts> {
        // flatMapLatest cancels the whole inner pipeline whenever a new configuration arrives, so
        // toggling the flag off stops prompt emission straight away.
        return featureConfigDomainActions.availableConfigurations().flatMapLatest { config ->
            if (config.inAppRatingConfig.enabled) {
                // A new authentication status also replaces the previous inner flow, so a sign-out
                // drops the merged data streams and emits NotAvailable instead.
                authenticationDomainActions.observeAuthenticationChanges().flatMapLatest { authenticationStatus ->
                    when (authenticationStatus) {
                        is AuthenticationStatus.Authenticated -> {
                            // These five sources are collected concurrently by merge; none waits
                            // for another, and the downstream sees values in whatever order they
                            // arrive.
                            val dataFlows = listOf(
                                actionManager.listenForMetadataMapForActions(),
                                getSettledBetRequirement(),
                                totalBetCountRepository.listenForBetCountUpdates(),
                                getTotalCasinoGameRoundsPlayedRequirementFlow(),
                                getCasinoGameOutcomeRequirementFlow(),
                            )

                            // Each emitted requirement is turned into its own set of prompts
                            dataFlows.merge().map { requirement ->
                                val metadata = mutableListOf<InAppRatingPromptsData>()

                                // Only the requirement that triggered this emission contributes
                                // here, so a bet-count update yields prompts without the casino or
                                // button values.
                                when (requirement) {
                                    is PromptRequirements.ButtonActionsRequirement -> {
                                        // One BoolValPrompt per map entry, keeping the
                                        // repository's key and value; an empty map adds nothing
                                        // from this branch.
                                        metadata.addAll(
                                            requirement.data.map {
                                                InAppRatingPromptsData.BoolValPrompt(
                                                    it.key,
                                                    it.value
                                                )
                                            }
                                        )
                                    }

                                    is PromptRequirements.BetCountRequirement -> {
                                        metadata.add(
                                            InAppRatingPromptsData.IntValPrompt(
                                                BETS_COUNT_KEY, requirement.data
                                            )
                                        )
                                    }

                                    is PromptRequirements.LatestSettledBetRequirement -> {
                                        metadata.add(
                                            InAppRatingPromptsData.IntValPrompt(
                                                LATEST_SETTLED_BET_AMOUNT_KEY,
                                                requirement.data
                                            )
                                        )
                                    }

                                    is PromptRequirements.CasinoTotalGameRoundsPlayedRequirement -> {
                                        metadata.add(
                                            InAppRatingPromptsData.IntValPrompt(
                                                CASINO_TOTAL_GAME_ROUNDS_PLAYED_KEY,
                                                requirement.data
                                            )
                                        )
                                    }

                                    is PromptRequirements.CasinoGameOutcomeRequirement -> {
                                        metadata.add(
                                            InAppRatingPromptsData.BoolValPrompt(
                                                CASINO_LATEST_GAME_DID_USER_WIN,
                                                requirement.data
                                            )
                                        )
                                    }
                                }

                                // Re-read on every emission rather than once, so the value
                                // reflects the moment each requirement arrives; a null result
                                // simply omits this prompt.
                                inAppRatingAppLaunched.getDaysSinceJoinedMetadata()?.let {
                                    metadata.add(InAppRatingPromptsData.IntValPrompt(it.first, it.second))
                                }
                                // Both the user and its accountId may be null; the user id prompt
                                // is added only when both are present.
                                authenticationDomainActions.authenticatedUser?.let {
                                    it.accountId?.let { id -> metadata.add(InAppRatingPromptsData.StringValPrompt(USER_ID_KEY, id)) }
                                }

                                // Emitted even when metadata holds only the shared extras, for
                                // example an empty button-action map for a user with no account id
                                // yields an empty list.
                                InAppRatingPrompts.AvailablePrompts(metadata)
                            }
                        }

                        is AuthenticationStatus.NotAuthenticated -> {
                            // A single value, after which this inner flow completes until the next
                            // authentication change.
                            flowOf(InAppRatingPrompts.NotAvailable)
                        }
                    }
                }
            } else {
                // Emits nothing, so collectors see no prompts at all, not even NotAvailable, while
                // the feature is disabled.
                emptyFlow()
            }
        }
    }

    /**
     * distinctUntilChanged collapses consecutive equal outcomes, so win, win, loss produces two
     * requirements, not three.
     */
    @VisibleForTesting
    fun getCasinoGameOutcomeRequirementFlow(): Flow<PromptRequirements> {
        // Each value observed from the outcome use case becomes the latest-game-won prompt.
        return observeCasinoGameOutcomeUseCase.invoke().distinctUntilChanged()
            .map { PromptRequirements.CasinoGameOutcomeRequirement(it) }
    }

    /**
     * Unlike the outcome flow there is no de-duplication, so a repeated total is re-emitted as a
     * new requirement.
     */
    @VisibleForTesting
    fun getTotalCasinoGameRoundsPlayedRequirementFlow(): Flow<PromptRequirements> {
        return observeTotalCasinoGameRoundsPlayed.invoke()
            .map {
                // The observed total is narrowed with toInt to fit the Int-valued prompt.
                PromptRequirements.CasinoTotalGameRoundsPlayedRequirement(it.toInt())
            }
    }


    /**
     * filterIsInstance drops any emitted value that is not a Number, including nulls, before
     * conversion.
     */
    @VisibleForTesting
    override suspend fun getSettledBetRequirement(): Flow<PromptRequirements> {
        // toInt truncates fractional amounts toward zero, so a settled amount of 12.75 is reported
        // as 12.
        return myBetsDomainActions.getLatestSettledBetAmount().filterIsInstance<Number>()
            .map { PromptRequirements.LatestSettledBetRequirement(it.toInt()) }
    }
}
