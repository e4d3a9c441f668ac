/*
 * Contract exposing casino game outcomes as a Flow of Boolean values.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ObserveCasinoGameOutcomeUseCase {
    operator fun invoke(): Flow<Boolean>
}
