package com.welbezo.shared.cards.domain.operators

import kotlinx.coroutines.flow.G1

/**
 * Provides the card dealer params for card pages as string values.
 */
interface CardDealerParamsProvider {
    val params: G1<String>
}
