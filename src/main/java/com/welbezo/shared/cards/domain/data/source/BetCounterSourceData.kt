/*
 * Holds the bet counter text that event chip cards carry.
 */
package com.welbezo.shared.cards.domain.data.source

data class BetCounterSourceData(val text: String)
