package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData

/**
 * Private to this file, so only code here can use this spacer.
 */
private val searchSpacingCardSourceData =
    CardSourceData.SpacingCardSourceData(
        verticalPadding = 12,
    )
