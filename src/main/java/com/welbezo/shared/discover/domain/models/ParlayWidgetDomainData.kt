/*
 * Holds what one parlay widget shows: texts, two background colours, amounts, odds, legs, action
 * and optional bet count and image.
 */
package com.welbezo.shared.discover.domain.models

/**
 * oddsUpdate defaults to NONE with timestamp -1.
 */
data class ParlayWidgetDomainData(
    val title: String,
    val description: String,
    val subtitle: String,
    val backgroundColor1: String,
    val backgroundColor2: String,
    val suspended: Boolean,
    val betAmount: Double,
    val payoutAmount: Double,
    val type: ParlayWidgetDomainType,
    val odds: String,
    val legs: List<ParlayWidgetLegDomainData>,
    val action: ParlayWidgetAction,
    val betCount: String?,
    val oddsUpdate: ParlayOddsUpdate = ParlayOddsUpdate(ParlayOddsStatus.NONE, -1),
    val featuredImageUrl: String?,
)
