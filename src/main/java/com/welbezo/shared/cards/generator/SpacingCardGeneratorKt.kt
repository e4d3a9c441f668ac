/*
 * Maps a spacing size to the CardSpacingType with that size, falling back to MEDIUM.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.models.CardSpacingType

/**
 * If several entries share a size, the first in declaration order wins.
 */
fun Int.asSpacingType(): CardSpacingType = CardSpacingType.entries.firstOrNull { it.size == this } ?: CardSpacingType.MEDIUM
