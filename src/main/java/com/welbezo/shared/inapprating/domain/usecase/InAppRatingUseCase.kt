/*
 * Declares a suspending use case that exposes in-app rating prompts and settled-bet prompt
 * requirements, each delivered as a Flow for callers to collect.
 */
package com.welbezo.shared.inapprating.domain.usecase

import com.welbezo.shared.inapprating.domain.data.InAppRatingPrompts
import com.welbezo.shared.inapprating.domain.data.PromptRequirements
import kotlinx.coroutines.flow.Flow

interface InAppRatingUseCase {
    suspend operator fun invoke(): Flow<InAppRatingPrompts> = TODO()

    suspend fun getSettledBetRequirement(): Flow<PromptRequirements> = TODO()
}
