/*
 * Renders a card as "value of suit" and a card list as those strings joined by ", ".
 */
@file:JvmName("CasinoGameHistoryDomainBoomBlackjackKt")

package com.welbezo.shared.casinogamehistory.domain.data.source.models

fun List<CasinoGameHistoryCard>.displayString(): String =
    joinToString { it.displayString() }

@JvmName("cardDisplayString")
fun CasinoGameHistoryCard.displayString(): String = "$value of $suit"
