/*
 * States for which getCardForState returns a single placeholder card in place of markets.
 */
package com.welbezo.shared.cards.usecases

enum class STATE {
    ERROR,
    UNAVAILABLE,
    LOADING
}
