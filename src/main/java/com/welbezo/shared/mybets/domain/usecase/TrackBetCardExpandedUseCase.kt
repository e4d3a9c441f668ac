/*
 * Contract tracking that the bet card with the given id was expanded.
 */
package com.welbezo.shared.mybets.domain.usecase

interface TrackBetCardExpandedUseCase {
    operator fun invoke(betId: String)
}
