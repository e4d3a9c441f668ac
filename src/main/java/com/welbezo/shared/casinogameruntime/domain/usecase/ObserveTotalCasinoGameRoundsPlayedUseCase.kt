/*
 * Contract exposing the total casino game rounds played as a Flow of Int.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ObserveTotalCasinoGameRoundsPlayedUseCase {
    operator fun invoke(): Flow<Int>
}
