package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData

/**
 * Internal to the module, so the search use cases in this package share this spacer.
 */
internal val searchSpacingCardSourceData =
    CardSourceData.SpacingCardSourceData(
        spacing = 12,
    )
