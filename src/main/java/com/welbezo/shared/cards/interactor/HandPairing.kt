/*
 * Packs a hand-selection flag together with a string-and-focus pair into one nested Pair.
 */
package com.welbezo.shared.cards.interactor

private suspend fun handPair(handSelectionKey: Boolean, paramsWithFocus: Pair<String, Boolean>): Pair<Boolean, Pair<String, Boolean>> = Pair(first = handSelectionKey, second = paramsWithFocus)
