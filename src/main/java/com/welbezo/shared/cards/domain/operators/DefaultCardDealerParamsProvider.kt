/*
 * Exposes a given string-map state flow as the card dealer's parameters.
 */
package com.welbezo.shared.cards.domain.operators

import kotlinx.coroutines.flow.StateFlow

class DefaultCardDealerParamsProvider(
    override val params: StateFlow<Map<String, String>>
) : CardDealerParamsProvider
