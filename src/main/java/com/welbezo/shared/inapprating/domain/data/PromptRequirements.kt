/*
 * Kinds of prompt requirement, each wrapping one value: three integers, one boolean and a
 * string-to-boolean map.
 */
package com.welbezo.shared.inapprating.domain.data

sealed class PromptRequirements {
    data class LatestSettledBetRequirement(val data: Int): PromptRequirements()
    data class BetCountRequirement(val data: Int): PromptRequirements()
    data class CasinoTotalGameRoundsPlayedRequirement(val data: Int): PromptRequirements()
    data class CasinoGameOutcomeRequirement(val data: Boolean): PromptRequirements()
    /**
     * Keyed by String rather than by InAppRatingButtonAction, so any string key fits.
     */
    data class ButtonActionsRequirement(val data: Map<String, Boolean>): PromptRequirements()
}
