/*
 * Contract exposing casino game runtime eligibility as a Flow of CasinoGameRuntimeEligibility
 * values; obtaining the flow does not suspend.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.casinogameruntime.domain.model.CasinoGameRuntimeEligibility
import kotlinx.coroutines.flow.Flow

interface ObserveCasinoGameRuntimeEligibilityUseCase {
    operator fun invoke(): Flow<CasinoGameRuntimeEligibility>
}
