package com.welbezo.shared.betslipparlay.domain.model

import kotlinx.datetime.p

/**
 * leagueName defaults to null, so callers may omit it when unknown.
 */
data class ParlayItemSameGameEventData(
    val title: String,
    val startTime: p,
    val leagueName: String? = null
)
