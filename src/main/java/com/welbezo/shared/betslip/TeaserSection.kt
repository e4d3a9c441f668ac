/*
 * Serializable data holding a titled list of teaser display items, with content type defaulting to
 * TEASERS.
 */
package com.welbezo.shared.betslip

import kotlinx.serialization.Serializable

@Serializable
public data class TeaserSection(
    val title: String,
    val displayItems: List<TeaserDisplayItem>,
    val contentType: BetslipContentType = BetslipContentType.TEASERS,
)
