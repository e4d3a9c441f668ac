/*
 * Names participant card types, each carrying a fixed camel-case key string.
 */
package com.welbezo.shared.cards.domain.usecases

enum class ParticipantMetaDataCardType(val cardKey: String) {
    MarketGroupCard("marketGroupCard"),
    EventCard("eventCard"),
    LeagueScoreboardCard("leagueScoreboardCard"),
    MarqueeCard("marqueeCard"),
    SEPHeader("sepHeader")

}
