/*
 * Immutable data holder for one game entry: id, gameId, image URL and title are required, while
 * badge, description, bet limits and rate default to null.
 */
package com.welbezo.shared.casino.domain.model

import com.welbezo.shared.models.domain.casino.BadgeDomainData

public data class ActionMenuDomainItem(
    val id: Int,
    val gameId: String,
    val previewImageUrl: String,
    val badge: BadgeDomainData? = null,
    val title: String,
    val description: String? = null,
    val minBet: Float? = null,
    val maxBet: Float? = null,
    val fanCashRate: Float? = null,
)
