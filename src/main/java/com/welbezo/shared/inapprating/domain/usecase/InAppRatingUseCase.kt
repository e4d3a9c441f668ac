package com.welbezo.shared.inapprating.domain.usecase

import kotlinx.coroutines.flow.Flow

interface InAppRatingUseCase {
    suspend operator fun invoke(): Flow<InAppRatingData?> = TODO()

    /**
     * Gives only the settled-bet requirement, not the whole rating data.
     */
    suspend fun getSettledBetRequirement(): Flow<InAppRatingData.Requirement.SettledBetRequirement> = TODO()
}
