/*
 * Serializable wrapper holding the ordered list of teaser items for betslip persistence.
 */
package com.welbezo.shared.betslippersistence.domain

import kotlinx.serialization.Serializable

@Serializable
data class BetslipPersistenceTeaserData(
    val teaserItems: List<BetslipTeaserPersistenceItem>
)
