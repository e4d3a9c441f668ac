/*
 * Wraps the list of teaser items as a single value.
 */
package com.welbezo.shared.betslipteaser.domain.model

data class TeasersData(
    val teasers: List<TeasersItemData>
)
