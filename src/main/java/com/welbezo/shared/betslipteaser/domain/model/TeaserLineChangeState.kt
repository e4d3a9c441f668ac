/*
 * Records, for one teaser, a switch from an old selection id to a new one.
 */
package com.welbezo.shared.betslipteaser.domain.model

data class TeaserLineChangeState(
    val teaserId: String,
    val oldSelectionId: String,
    val newSelectionId: String
)
