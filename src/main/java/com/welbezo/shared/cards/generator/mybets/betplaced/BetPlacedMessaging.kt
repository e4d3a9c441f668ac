/*
 * A title and body text pair that the bet-placed availability states carry as user messaging.
 */
package com.welbezo.shared.cards.generator.mybets.betplaced

data class BetPlacedMessaging(
    val title: String,
    val content: String
)
