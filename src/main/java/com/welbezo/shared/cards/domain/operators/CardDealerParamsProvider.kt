/*
 * Exposes the current map of string parameters as an observable state flow.
 */
package com.welbezo.shared.cards.domain.operators

import kotlinx.coroutines.flow.StateFlow

interface CardDealerParamsProvider {
    val params: StateFlow<Map<String, String>>
}
