/*
 * Declares an operator invoke that turns a player name string into another string.
 */
package com.welbezo.shared.models.domain.markets.usecase

interface GetParticipantTypePlayerNameUseCase {
    operator fun invoke(playerName: String): String
}
