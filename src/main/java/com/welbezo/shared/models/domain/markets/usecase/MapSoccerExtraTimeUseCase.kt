/*
 * Contract mapping one soccer extra-time string to another string.
 */
package com.welbezo.shared.models.domain.markets.usecase

interface MapSoccerExtraTimeUseCase {
    operator fun invoke(extraTime: String): String
}
