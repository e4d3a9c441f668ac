package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData

/**
 * Allows Header to be passed to cards operator.
 *
 * @param setHeader sets the Header.
 */
data class SetHeaderWrapper(
    val setHeader: (headerSourceData: HeaderSourceData) -> Unit,
)
