package com.welbezo.shared.cards.domain.operators

import kotlinx.coroutines.flow.G1

/**
 * Passes the given params stream through unchanged.
 */
class DefaultCardDealerParamsProvider(
    override val params: G1<Map<String, String>>
) : CardDealerParamsProvider
