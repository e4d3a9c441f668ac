/*
 * Bundles a parameter map with its focus flag into a Pair, leaving both unchanged.
 */
package com.welbezo.shared.cards.interactor

private suspend fun pairParamsWithFocus(params: Map<String, String>, isFocused: Boolean): Pair<Map<String, String>, Boolean> {
    return Pair(
        params,
        isFocused
    )
}
